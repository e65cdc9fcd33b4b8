package app.core

import android.app.Application
import android.content.Context

/** Supplies the application to the graph: the context of the preferences, managers and view models. */
class ApplicationModule(val application: Application)

object ContextFactory {
    @JvmStatic
    fun provide(module: ApplicationModule): Context = module.application
}

object ApplicationFactory {
    @JvmStatic
    fun provide(module: ApplicationModule): Application = module.application
}
