package app.core

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * The base of the app's screens that are fragments. Back is not handled unless a screen says so;
 * the loader and the session dialog are the host activity's.
 */
abstract class BaseFragment : Fragment(), BackHandler, ComponentManager {

    private var component: Any? = null

    override fun generatedComponent(): Any = component ?: fragmentComponent(this).also { component = it }

    /** Sets the screen's injected members through the dependency graph, once there is one. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (requireActivity().hasGraph()) injectMembers(generatedComponent(), this)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = if (requireActivity().hasGraph()) {
            DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
        } else {
            super.defaultViewModelProviderFactory
        }

    override fun onBackPressed(): Boolean = false

    override fun showAuthError() {
        (activity as? BaseActivity2)?.showAuthError()
    }

    /** Shows or hides the host activity's loader. */
    fun setLoading(isLoading: Boolean) {
        (activity as? BaseActivity2)?.setLoaderVisible(isLoading)
    }

    /** The signed-in state of the session store; null outside the app's graph. */
    fun isLoggedIn(): Boolean? =
        if (activity?.hasGraph() == true) SessionStore.instance.value.isConnected() else null

    /** The signed-in state this view was last told of (null: not yet). */
    private var shownLoginState: Boolean? = null

    /** Called on resume when the signed-in state differs from the one this view shows. */
    open fun onLoginStateChanged(isLoggedIn: Boolean) {}

    /** The screen's menu for the signed-in state ([isAddWallet] is true when signed in). */
    open fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater, isAddWallet: Boolean) {}

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        @Suppress("DEPRECATION")
        super.onCreateOptionsMenu(menu, inflater)
        onCreateOptionsMenu(menu, inflater, isLoggedIn() == true)
        onCreateMenu(menu, inflater, isLoggedIn() == true)
    }

    /** The screen's menu for the signed-in state (the sensors tab's name for the hook above). */
    open fun onCreateMenu(menu: Menu, inflater: MenuInflater, isUserLogged: Boolean) {}

    /** A tap on an item of the screen's menu, with the signed-in state; true when handled. */
    open fun handleMenuItem(item: MenuItem, isUserLogged: Boolean): Boolean = false

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        handleMenuItem(item, isLoggedIn() == true) || super.onOptionsItemSelected(item)

    override fun onResume() {
        super.onResume()
        val loggedIn = isLoggedIn() ?: return
        if (loggedIn != shownLoginState) {
            shownLoginState = loggedIn
            onLoginStateChanged(loggedIn)
            activity?.invalidateOptionsMenu()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        shownLoginState = null
    }
}

typealias BaseFragment2 = BaseFragment
typealias LoadingFragment = BaseFragment
typealias BaseSetupFragment = BaseFragment

/**
 * The base of the app's dialogs. A dialog that runs a request shows the host activity's loader.
 */
abstract class BaseDialogFragment : DialogFragment(), ComponentManager {

    private var component: Any? = null

    override fun generatedComponent(): Any = component ?: fragmentComponent(this).also { component = it }

    /** Sets the dialog's injected members through the dependency graph, once there is one. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (requireActivity().hasGraph()) injectMembers(generatedComponent(), this)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = if (requireActivity().hasGraph()) {
            DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
        } else {
            super.defaultViewModelProviderFactory
        }

    /** Shows or hides the host activity's loader. */
    fun setLoading(isLoading: Boolean) {
        (activity as? BaseActivity2)?.setLoaderVisible(isLoading)
    }
}

typealias BaseDialogFragment2 = BaseDialogFragment
typealias FragmentDialogs = BaseDialogFragment
