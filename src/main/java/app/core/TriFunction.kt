/*
 * Function type taking three typed parameters and returning R.
 */
package app.core

interface TriFunction<P1, P2, P3, R> : Function1Base<R> {
    fun invoke(p1: P1, p2: P2, p3: P3): R
}
