package app.core

/**
 * A use case: takes its parameters and gives its result; callers run it from a coroutine.
 */
abstract class FlowHandler<in P, out R> {

    abstract suspend fun execute(params: P): R

    suspend operator fun invoke(params: P): R = execute(params)
}
