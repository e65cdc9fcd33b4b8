/*
 * Creates LazyValue instances. The one-argument form always uses SynchronizedLazy, and the other
 * picks the implementation that matches the given LazyThreadSafetyMode.
 */
package app.core

public fun <T> lazy(initializer: () -> T): LazyValue<T> = SynchronizedLazy(initializer)

public fun <T> lazyWithMode(mode: LazyThreadSafetyMode, initializer: () -> T): LazyValue<T> =
    when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazy(initializer)
        LazyThreadSafetyMode.PUBLICATION -> PublicationLazy(initializer)
        LazyThreadSafetyMode.NONE -> NoneLazy(initializer)
    }
