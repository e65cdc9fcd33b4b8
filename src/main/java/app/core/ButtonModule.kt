/*
 * Holds a button's text, identifier and press callback as immutable data.
 */
package app.core

data class ButtonModule(
    val text: TextValue,
    override val id: String,
    val onButtonPressed: () -> Unit
) : Identifiable<ButtonModule>
