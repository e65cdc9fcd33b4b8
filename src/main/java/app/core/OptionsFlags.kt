/*
 * Mutable pair of visibility and enabled flags, both false initially.
 */
package app.core

class OptionsFlags {
    var visible = false
    var enabled = false
}
