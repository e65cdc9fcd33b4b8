/*
 * Maps a dark-theme flag to a code or input background.
 */
package app.core

val Boolean.codeBackground
    get() = if (this) SensorGroup.CODE_DARK else SensorGroup.CODE_LIGHT


val Boolean.inputBackground
    get() = if (this) SensorGroup.INPUT_DARK else SensorGroup.INPUT_LIGHT
