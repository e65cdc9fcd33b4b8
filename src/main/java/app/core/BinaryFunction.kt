/*
 * Defines a two-argument callable returning R through operator invoke.
 */
package app.core

interface BinaryFunction<P1, P2, R> : Function1Base<R> {
     operator fun invoke(p1: P1, p2: P2): R
}
