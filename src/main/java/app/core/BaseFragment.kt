package app.core

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * The base of the app's screens that are fragments. Back is not handled unless a screen says so;
 * the loader and the session dialog are the host activity's.
 */
abstract class BaseFragment : Fragment(), BackHandler {

    override fun onBackPressed(): Boolean = false

    override fun showAuthError() {
        (activity as? BaseActivity2)?.showAuthError()
    }

    /** Shows or hides the host activity's loader. */
    fun setLoading(isLoading: Boolean) {
        (activity as? BaseActivity2)?.setLoaderVisible(isLoading)
    }
}

typealias BaseFragment2 = BaseFragment
typealias LoadingFragment = BaseFragment
typealias BaseSetupFragment = BaseFragment

/**
 * The base of the app's dialogs. A dialog that runs a request shows the host activity's loader.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /** Shows or hides the host activity's loader. */
    fun setLoading(isLoading: Boolean) {
        (activity as? BaseActivity2)?.setLoaderVisible(isLoading)
    }
}

typealias BaseDialogFragment2 = BaseDialogFragment
typealias FragmentDialogs = BaseDialogFragment
