/*
 * Creates a supervising scope that can be completed, with an optional parent handle.
 */
package app.core

public fun createScope(parent: ScopeHandle? = null): CompletableScope {
    return SupervisingScope(parent)
}
