/*
 * Accumulates per-class ViewModel initializers and turns them into one InitializerFactory.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelFactoryBuilder {
    private val initializers =
        mutableListOf<ViewModelInitializer<*>>()

    fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: CreationExtras.() -> T) {
        initializers.add(
            ViewModelInitializer(
                clazz = clazz.java,
                initializer = initializer
            )
        )
    }

    /**
     * Each build copies the current initializers into a new array, so initializers added later do
     * not reach factories already built.
     */
    fun build(): ViewModelProvider.Factory =
        InitializerFactory(*initializers.toTypedArray())
}
