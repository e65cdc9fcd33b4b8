/*
 * Gives suspend lambdas on SuspendLambdaBase a declared arity. The one-argument constructor leaves
 * completion null, and toString uses that null to render the object as a lambda, not as a
 * continuation.
 */
package app.core

import kotlin.coroutines.Continuation

abstract class SuspendLambda2(override val arity: Int, completion: Continuation<Any?>?) : SuspendLambdaBase(
    completion),
    FunctionWithArity<Any?> {
    constructor(arity: Int) : this(arity, null as Continuation<Any?>?) {}


    override fun toString(): String {
        if (completion == null) {
            // this is lambda
            return ClassReferences.renderLambdaToString(this)
        } else {
            // this is continuation
            return super.toString()
        }
    }
}
