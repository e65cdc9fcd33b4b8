// Stand-in for renamed DialogFragment members (R8 names W0, a2, V, k2 and X1, not served under these
// names) that PopupDialog calls: a2() gives the dialog whose window it styles, V() the resources
// it measures with, and W0() is the hook it overrides to size the window once the dialog shows.
// The wallet and referral screens show and close their dialogs with k2(manager, tag) and X1().
package app.core

import android.app.Dialog
import android.content.res.Resources
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class RenamedDialogMembers : DialogFragment() {

    open fun W0() {}

    fun a2(): Dialog? = dialog

    fun V(): Resources = resources

    fun k2(manager: FragmentManager, tag: String?) = show(manager, tag)

    fun X1() = dismiss()

    override fun onStart() {
        super.onStart()
        W0()
    }
}
