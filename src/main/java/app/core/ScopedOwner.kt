/*
 * Coroutine scope owner that also exposes a Configurable scope property.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

internal interface ScopedOwner : CoroutineScope {

    val scope: Configurable
}
