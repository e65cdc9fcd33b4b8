package app.core

/**
 * Settings item for biometric authentication toggle.
 *
 * @param isChecked Whether biometric authentication is enabled.
 */
data class TouchIdAuthItem(override val isChecked: Boolean) :
    BaseToggleItem(SensorType.TOUCH_ID_AUTH, SensorGroup.TOUCH_ID_AUTH, true, isChecked) {

    /**
     * Replaces the data class toString and reports only isChecked, under the name TouchIdAuth.
     */
    override fun toString(): String = "TouchIdAuth(isChecked=$isChecked)"
}
