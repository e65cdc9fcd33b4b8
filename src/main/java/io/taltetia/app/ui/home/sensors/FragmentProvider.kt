package io.taltetia.app.ui.home.sensors

import androidx.fragment.app.Fragment

// Supplies the fragment that owns the view model
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke(): Fragment = fragment
}
