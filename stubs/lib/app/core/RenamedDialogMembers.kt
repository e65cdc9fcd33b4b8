// Stand-in for three renamed DialogFragment members (R8 names W0, a2 and V, not served under these
// names) that PopupDialog calls: a2() gives the dialog whose window it styles, V() the resources
// it measures with, and W0() is the hook it overrides to size the window once the dialog shows.
package app.core

import android.app.Dialog
import android.content.res.Resources
import androidx.fragment.app.DialogFragment

abstract class RenamedDialogMembers : DialogFragment() {

    open fun W0() {}

    fun a2(): Dialog? = dialog

    fun V(): Resources = resources

    override fun onStart() {
        super.onStart()
        W0()
    }
}
