/*
 * Callback that does nothing, for places that require a dismiss action.
 */
package io.taltetia.common.ui.myReferral

object NoOpAction : () -> Unit {
    override fun invoke() {
        noOp()
    }

    fun noOp() {
    }
}
