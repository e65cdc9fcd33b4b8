/*
 * create() wraps whichever thread calls it in a new ThreadSourceImpl.
 */
package app.core

fun create(): ThreadSource {
    return ThreadSourceImpl(Thread.currentThread())
}
