/*
 * Exposes a FlowScope together with a FlowValue, both read-only.
 */
package app.core

internal interface FlowSource {

    val scope: FlowScope

    val flow: FlowValue
}
