package app.core

import android.app.Activity
import dagger.hilt.internal.GeneratedComponentManager

/** Something that holds a component of the dependency graph: the application, an activity. */
interface ComponentManager : GeneratedComponentManager<Any>

/**
 * Makes an activity's component, once, from the component of its application.
 */
class ActivityComponentHolder(private val activity: Activity) : ComponentManager {

    private var component: Any? = null

    @Synchronized
    override fun generatedComponent(): Any = component ?: create().also { component = it }

    private fun create(): Any {
        val application = activity.application as ComponentManager
        return (application.generatedComponent() as AppComponentBase)
            .retainedComponentBuilder().build()
            .activityComponentBuilder().activity(activity).build()
    }
}
