package app.core

/**
 * A button module that generates a random lorem ipsum text given range parameters
 */

public data class LoremIpsumGeneratorButtonModule(
    override val id: String,
    val text: TextValue,
    val minimumWordCount: Int,
    val maximumWordCount: Int,
    val shouldStartWithLoremIpsum: Boolean,
    val shouldGenerateSentence: Boolean,
    val type: ButtonModule.ButtonType = DEFAULT_TYPE,
    val icon: Int? = null,
    val isEnabled: Boolean = true,
    val onLoremIpsumReady: (String) -> Unit
) : ToBuilder<LoremIpsumGeneratorButtonModule> {

    public companion object {
        /**
         * Changing this changes every module built without an explicit type.
         */
        public val DEFAULT_TYPE: ButtonModule.ButtonType = ButtonModule.ButtonType.BUTTON
    }
}
