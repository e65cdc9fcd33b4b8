// Stand-in for the debug-menu library's activity tracking (com.pandulapeter.beagle, not served):
// follows the app's activities (the current one is where the menu opens) and records the activity
// and fragment lifecycle events in DebugMenu's lifecycle log.
package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.pandulapeter.beagle.modules.LifecycleLogListModule.EventType
import java.lang.ref.WeakReference

object ActivityTracker : Application.ActivityLifecycleCallbacks {
    private var current: WeakReference<Activity>? = null

    fun currentActivity(): Activity? = current?.get()

    internal fun register(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    private fun record(owner: Any, type: EventType, hasSavedInstanceState: Boolean? = null) =
        DebugMenu.lifecycleLogStore.addEntry(owner.javaClass, type, hasSavedInstanceState)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        current = WeakReference(activity)
        (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(fragments, true)
        record(activity, EventType.ON_CREATE, savedInstanceState != null)
    }

    override fun onActivityStarted(activity: Activity) = record(activity, EventType.ON_START)

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
        record(activity, EventType.ON_RESUME)
    }

    override fun onActivityPaused(activity: Activity) = record(activity, EventType.ON_PAUSE)

    override fun onActivityStopped(activity: Activity) = record(activity, EventType.ON_STOP)

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        if (current?.get() === activity) current = null
        record(activity, EventType.ON_DESTROY)
    }

    private val fragments = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) =
            record(f, EventType.ON_CREATE, savedInstanceState != null)

        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) = record(f, EventType.ON_START)

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) = record(f, EventType.ON_RESUME)

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) = record(f, EventType.ON_PAUSE)

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) = record(f, EventType.ON_STOP)

        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) = record(f, EventType.ON_DESTROY)
    }
}
