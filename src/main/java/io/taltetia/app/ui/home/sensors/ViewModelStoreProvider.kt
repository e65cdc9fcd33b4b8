/*
 * Lazily returns the view model store of whichever fragment the supplier yields at call time.
 */
package io.taltetia.app.ui.home.sensors

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val owner: () -> Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner().viewModelStore
    }
}
