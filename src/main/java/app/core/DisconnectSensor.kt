/*
 * Defines a sensor item with a fixed disconnect type and group, so only the enabled state varies.
 * Equality, hashing and the string form depend on that flag alone.
 */
package app.core

class DisconnectSensor(
    isEnabled: Boolean
) : LabeledIconItem(
    SensorType.DISCONNECT,
    SensorGroup.DISCONNECT,
    isEnabled
) {
    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        if (that !is DisconnectSensor) return false
        if (this.isEnabled() != (that ?: return false).isEnabled()) return false
        return true
    }

    /**
     * The result is always 1 when enabled and 0 when disabled.
     */
    override fun hashCode(): Int {
        var hash = 0
        hash = ((31 * hash) + (if (isEnabled()) 1 else 0))
        return hash
    }

    override fun toString(): String {
        return "DisconnectSensor" + "(isEnabled=" + isEnabled() + ")"
    }
}
