/*
 * Abstract flow handler that takes a single onDelete flag and yields a Boolean.
 */
package app.core

abstract class DeleteCascadeUseCase : FlowHandler<DeleteCascadeUseCase.Params, Boolean>() {
    data class Params(val onDelete: Boolean)
}
