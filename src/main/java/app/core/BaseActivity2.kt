package app.core

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * The base of the app's activities: it shows the loader over the screen. BaseUpdateActivity adds
 * the update, biometric and session checks, and the session dialog.
 */
abstract class BaseActivity2 : AppCompatActivity(), ComponentManager {

    private var loaderDialog: LoaderDialog? = null

    private val componentHolder = ActivityComponentHolder(this)

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun generatedComponent(): Any = componentHolder.generatedComponent()

    /** Sets the screen's injected members through the dependency graph, once there is one. */
    open fun inject() {
        if (hasGraph()) injectMembers(generatedComponent(), this)
    }

    /** Builds the screen's view models through the dependency graph, once there is one. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = if (hasGraph()) {
            DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
        } else {
            super.defaultViewModelProviderFactory
        }

    /** Shows [title] as the screen's title; screens with a toolbar of their own override it. */
    open fun setToolbarTitle(title: String) {
        this.title = title
    }

    fun setLoaderVisible(isVisible: Boolean) {
        if (isVisible) {
            // Any loader already shown is dismissed first, so at most one is visible at a time.
            loaderDialog?.dismiss()
            loaderDialog = LoaderDialog().also {
                it.show(supportFragmentManager, "HdxLoaderDialog")
            }
        } else {
            loaderDialog?.dismiss()
        }
    }

    /** Tells the user that the session ended. */
    open fun showAuthError() {}
}

/** The plain base, for screens that need none of BaseUpdateActivity's checks. */
typealias BaseCompatActivity = BaseActivity2

/** The activity that the dialogs of DialogsKt are shown from. */
typealias AuthenticatedActivity = FragmentActivity
