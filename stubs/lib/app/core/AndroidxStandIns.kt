// Stand-ins for the AndroidX internals that the app/core copies AppBarConfiguration,
// TimedLiveDataKt, ViewModelFactoryBuilder and ViewRotation name under names no library serves
// (or serves only as internal). Only the members those copies call; no job uses them.
package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.coroutines.CoroutineContext

/** A layout that can be opened and closed (drawer), as AppBarConfiguration holds it. */
interface OpenableLayout

/** LiveData that runs [block] in [context] while observed: the lifecycle library's liveData builder. */
@Suppress("FunctionName")
fun <T> CoroutineLiveData(
    context: CoroutineContext,
    timeoutInMs: Long,
    block: suspend LiveDataScope<T>.() -> Unit
): LiveData<T> = liveData(context, timeoutInMs, block)

/** Factory that builds a view model with the initializer registered for its class. */
class InitializerFactory(private vararg val initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val match = initializers.firstOrNull { it.clazz == modelClass }
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        @Suppress("UNCHECKED_CAST")
        return match.initializer(extras) as T
    }
}

/** Base of ViewRotation: a curve sampled over time, with the state ViewRotation reads. */
abstract class TimedCurveSet {
    /** The curve: fills [out] with its values at [t]. */
    fun interface Curve {
        fun evaluate(t: Float, out: FloatArray)
    }

    @JvmField protected var curve: Curve = Curve { _, _ -> }
    @JvmField protected var cache: FloatArray = FloatArray(3)
    @JvmField protected var continuous: Boolean = false
    @JvmField protected var lastCycle: Float = Float.NaN
    @JvmField protected var lastTime: Long = 0L
}

/** Optional parameters passed to ViewRotation. */
class AttributeCache
