/*
 * Single shared AqiState built from the default color and label, with null as its third value.
 */
package app.core

public object DefaultScope : AqiState(StateColors.defaultColor, StateLabels.defaultLabel, null)
