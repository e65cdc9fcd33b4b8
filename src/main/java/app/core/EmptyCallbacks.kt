/*
 * Holds one shared zero-length array of Unit continuations as a static field.
 */
package app.core

import kotlin.coroutines.Continuation

@JvmField
val EMPTY: Array<Continuation<Unit>> = arrayOf()
