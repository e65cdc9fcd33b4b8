/*
 * Abstract base for transition states, built on JobBackedTask with nothing added.
 */
package app.core

abstract class BaseTransitionState : JobBackedTask()
