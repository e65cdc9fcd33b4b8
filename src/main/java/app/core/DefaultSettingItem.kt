/*
 * Defines one shared settings entry built from the DEFAULT_SETTING type and group, with the flag
 * true.
 */
package app.core

object DefaultSettingItem : LabeledIconItem(SensorType.DEFAULT_SETTING, SensorGroup.DEFAULT_SETTING, true)
