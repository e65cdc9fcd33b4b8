/*
 * A module that reaches its behaviour through a delegate fetched from a RenderContext by its own
 * class.
 */
package app.core

interface ValueWrapperModule<T, M : Copyable<M>> : Copyable<M> {

    /**
     * Gives false, not null, when no delegate of type b is registered; the helpers below give null
     * in that case.
     */
    fun a(beagle: RenderContext): Boolean =
        (beagle.getDelegate(this::class) as? b<T, M>)?.d(this as M) == true

    fun c(): (T) -> Unit

    fun c(beagle: RenderContext): T? =
        (beagle.getDelegate(this::class) as? b<T, M>)?.f(this as M)

    fun d(beagle: RenderContext): Unit? =
        (beagle.getDelegate(this::class) as? b<T, M>)?.k(this as M)

    fun e(beagle: RenderContext): Unit? =
        (beagle.getDelegate(this::class) as? b<T, M>)?.j(this as M)

    fun g(): Boolean

    fun i(): T

    fun j(): Boolean

    override fun b(): b<T, M> =
        error("Built-in Modules should never create their own Delegates.")

    interface b<T, M : Copyable<M>> : Copyable.Builder<M> {

        fun d(module: M): Boolean

        fun e(module: M, newValue: T)

        fun f(module: M): T

        fun j(module: M)

        fun k(module: M)
    }
}
