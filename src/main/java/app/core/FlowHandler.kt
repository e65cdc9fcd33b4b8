package app.core

/**
 * A use case: one suspending step from its parameters to its result.
 */
abstract class FlowHandler<P, R> {

    abstract suspend fun execute(params: P): R
}
