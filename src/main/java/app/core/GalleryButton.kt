/*
 * Immutable gallery button debug module with defaulted text, type, optional icon, enabled flag and
 * press callback. Its id is always galleryButton.
 */
package app.core

data class GalleryButton(
    val text: SectionTitle = "Open the gallery".asTextCursor(),
    val type: TextButton.Type = DEFAULT_TYPE,
    val icon: Int? = DEFAULT_ICON,
    val isEnabled: Boolean = true,
    val onButtonPressed: () -> Unit = {},
) : DebugModule<GalleryButton> {

    // Declared in the class body, so it takes no part in the data class equals, hashCode or copy.
    private val MODULE_ID = "galleryButton"

    override val id: String
        get() = MODULE_ID

    // Replaces the generated string, labelling the class GalleryButtonModule and leaving out
    // MODULE_ID.
    override fun toString(): String =
        "GalleryButtonModule(text=$text, type=$type, icon=$icon, isEnabled=$isEnabled, onButtonPressed=$onButtonPressed)"

    companion object {
        val DEFAULT_ON_PRESSED: () -> Unit = {}
        val DEFAULT_TYPE: TextButton.Type = TextButton.Type.NORMAL
        val DEFAULT_ICON: Int? = null
    }
}
