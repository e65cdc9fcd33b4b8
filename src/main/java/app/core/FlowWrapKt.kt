/*
 * wrapFlow delegates through wrapFlowInternal to convertFlow and returns its result unchanged.
 */
package app.core

public fun FlowValue.wrapFlow(): FlowValue = wrapFlowInternal()

public fun FlowValue.wrapFlowInternal(): FlowValue = convertFlow()
