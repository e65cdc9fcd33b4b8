/*
 * Bundles type flags with optional replacement capability sets chosen by variance. inReplacement
 * and invariantReplacement default to outReplacement, so passing only outReplacement sets all
 * three. replacementForVariance picks among them, and the companion keeps shared presets, several
 * of which name DEFAULT or STRICT as their replacement.
 */
package app.core

class TypeCapabilities(
    val nullable: Boolean = true,
    val definitelyNotNull: Boolean = true,
    val raw: Boolean = false,
    val flexible: Boolean = false,
    val captured: Boolean = false,
    val outReplacement: TypeCapabilities? = null,
    val special: Boolean = true,
    val inReplacement: TypeCapabilities? = outReplacement,
    val invariantReplacement: TypeCapabilities? = outReplacement,
    val strict: Boolean = false,
) {
    /**
     * Raw capabilities return themselves when allowRaw is true. Otherwise, IN_VARIANCE and
     * INVARIANT use their own replacement, every other variance uses outReplacement, and a null
     * replacement falls back to this. For example, OUT_DEFAULT with INVARIANT returns DEFAULT.
     */
    fun replacementForVariance(effectiveVariance: Variance, allowRaw: Boolean): TypeCapabilities =
        if (raw && allowRaw) {
            this
        } else {
            when (effectiveVariance) {
                Variance.IN_VARIANCE -> inReplacement
                Variance.INVARIANT -> invariantReplacement
                else -> outReplacement
            } ?: this
        }

    /**
     * Copies nullable, raw, flexible, captured, special and all three replacements, with
     * definitelyNotNull set to true.
     */
    fun makeDefinitelyNotNull() = TypeCapabilities(
        nullable,
        definitelyNotNull = true,
        raw, flexible, captured,
        outReplacement,
        special,
        inReplacement, invariantReplacement
    )

    companion object {
        val DEFAULT = TypeCapabilities()
        val STRICT = TypeCapabilities(strict = true)
        val DEFINITELY_NOT_NULL = TypeCapabilities(definitelyNotNull = true)

        // OUT_ presets are non-nullable and send replacement lookups to DEFAULT or STRICT, whose
        // own replacements are null, so a second lookup returns the preset itself.
        val OUT_DEFAULT = TypeCapabilities(nullable = false, definitelyNotNull = false, outReplacement = DEFAULT)
        val OUT_STRICT = TypeCapabilities(nullable = false, definitelyNotNull = false, outReplacement = STRICT, strict = true)
        val OUT_DEFINITELY_NOT_NULL = TypeCapabilities(nullable = false, definitelyNotNull = true, outReplacement = DEFAULT)

        val FLEXIBLE_DEFAULT = TypeCapabilities(flexible=true, outReplacement = DEFAULT)
        val FLEXIBLE_OUT_DEFAULT = TypeCapabilities(flexible=true, outReplacement = DEFAULT, special = false)

        // Returns itself from replacementForVariance only when allowRaw is true, and DEFAULT
        // otherwise.
        val RAW = TypeCapabilities(nullable = false, definitelyNotNull = false, raw = true, outReplacement = DEFAULT)
    }
}
