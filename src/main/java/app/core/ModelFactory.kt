/*
 * Declares one method that builds a T from a ModelInput.
 */
package app.core

import app.core.c31

interface ModelFactory<T : c31> {
    fun create(input: ModelInput): T
}
