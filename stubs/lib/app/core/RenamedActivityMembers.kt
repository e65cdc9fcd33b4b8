// Stand-in for a renamed activity member (R8 name B, not served under this name) and the type it
// gives: ReferralCodeActivity shows its info dialog with dialog.show(B().k(), tag), so k() gives the
// activity's fragment manager.
package app.core

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class RenamedFragmentHost(private val activity: FragmentActivity) {
    fun k(): FragmentManager = activity.supportFragmentManager
}

fun FragmentActivity.B(): RenamedFragmentHost = RenamedFragmentHost(this)
