package app.core

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

/** The lifecycle of an activity's retained component. */
object ActivityRetainedLifecycleProvider {

    @JvmStatic
    fun provide(): ActivityRetainedLifecycle = RetainedLifecycleImpl()
}
