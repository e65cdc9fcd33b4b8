/*
 * A copyable padding model with a small, medium or large size, defaulting to MEDIUM and to a
 * random id.
 */
package app.core

data class PaddingModule(
    val size: PaddingSize = PaddingSize.MEDIUM,
    override val id: String = randomId()
): Copyable<PaddingModule> {
    enum class PaddingSize {
        SMALL, MEDIUM, LARGE
    }

    companion object {
        val DEFAULT_SIZE = PaddingSize.MEDIUM
    }
}
