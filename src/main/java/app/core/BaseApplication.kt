package app.core

import android.app.Application

/**
 * The base of the app's Application (PwApplication). It holds the dependency graph
 * (AppComponent) that the screens are injected from, built once on first use.
 */
open class BaseApplication : Application(), ComponentManager {

    private var component: AppComponentBase? = null

    @Synchronized
    override fun generatedComponent(): Any = component
        ?: AppComponent.builder().applicationModule(ApplicationModule(this)).build().also { component = it }

    override fun onCreate() {
        injectMembers(generatedComponent(), this)
        super.onCreate()
    }
}
