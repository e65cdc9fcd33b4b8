package app.core

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

/**
 * The base of the app's activities. BaseUpdateActivity adds the update, biometric and session
 * checks to it, and shows the loader and the session dialog that its fragments ask for.
 */
abstract class BaseActivity2 : AppCompatActivity() {

    /** Shows [title] as the screen's title; screens with a toolbar of their own override it. */
    open fun setToolbarTitle(title: String) {
        this.title = title
    }

    /** Shows or hides the loader over the screen. */
    open fun setLoaderVisible(isVisible: Boolean) {}

    /** Tells the user that the session ended. */
    open fun showAuthError() {}
}

/** The plain base, for screens that need none of BaseUpdateActivity's checks. */
typealias BaseCompatActivity = BaseActivity2

/** The activity that the dialogs of DialogsKt are shown from. */
typealias AuthenticatedActivity = FragmentActivity
