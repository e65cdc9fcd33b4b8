package app.core

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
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

/** An activity's component: it builds the components of the activity's fragments. */
interface FragmentComponentHost {
    fun fragmentComponentBuilder(): FragmentBuilder
}

/** Whether the application holds the dependency graph, which the screens are injected from. */
internal fun Activity.hasGraph() = application is ComponentManager

/**
 * Sets [target]'s injected members through [component]'s inject method for [target]'s class, if
 * it has one.
 */
internal fun injectMembers(component: Any, target: Any) {
    component.javaClass.methods
        .filter { it.name.startsWith("inject") && !it.name.endsWith("Members") }
        .filter { it.parameterTypes.singleOrNull() == target.javaClass }
        .forEach { it.invoke(component, target) }
}

/** Holders for activities that do not hold a component themselves, kept until the activity is destroyed. */
private val activityHolders = HashMap<Activity, ActivityComponentHolder>()

private fun activityHolder(activity: FragmentActivity): ActivityComponentHolder =
    activityHolders.getOrPut(activity) {
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) activityHolders.remove(activity)
        })
        ActivityComponentHolder(activity)
    }

/** The component of [fragment], made from its activity's. */
internal fun fragmentComponent(fragment: Fragment): Any {
    val activity = fragment.requireActivity()
    val activityComponent = (activity as? ComponentManager ?: activityHolder(activity)).generatedComponent()
    return (activityComponent as FragmentComponentHost).fragmentComponentBuilder().fragment(fragment).build()
}
