/*
 * Returns the host activity's ViewModelStore, so view models resolved through it share activity
 * scope.
 */
package app.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreSupplier(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
