package app.core

internal sealed class Dimension {

    /**
     * Instance of this class represents fully-defined size property in its value.
     *
     * @param px the size in pixels.
     */
    class Pixels(val px: Int) : Dimension() {
        init {
            // Zero and negative sizes are rejected, so Pixels(0) throws IllegalArgumentException.
            require(px > 0) { "px must be > 0." }
        }

        /**
         * Value equality on px, with hashCode returning px so the two stay consistent.
         */
        override fun equals(other: Any?): Boolean =
            this === other || other is Pixels && px == other.px

        override fun hashCode(): Int = px

        override fun toString(): String = px.toString()
    }

    /**
     * Instance of this class represents undefined dimension.
     */
    object Undefined : Dimension() {
        override fun toString(): String = "Dimension.Undefined"
    }
}
