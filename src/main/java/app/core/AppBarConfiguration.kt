package app.core

class AppBarConfiguration private constructor(
    /**
     * Gets the top level destinations.
     */
    val topLevelDestinations: Set<Int>,
    val openableLayout: OpenableLayout?,
    val fallbackOnNavigateUpListener: FallbackOnNavigateUpListener?
) {
    /**
     * Used to construct instances of [AppBarConfiguration].
     *
     * @see AppBarConfiguration
     */
    class Builder(vararg topLevelDestinationIds: Int) {
        /**
         * The HashSet drops repeated ids, so passing the same destination twice keeps one entry.
         */
        private val topLevelDestinations: MutableSet<Int> = HashSet()
        /**
         * Neither field is assigned anywhere in this builder, so build always passes null for
         * both.
         */
        private var openableLayout: OpenableLayout? = null
        private var fallbackOnNavigateUpListener: FallbackOnNavigateUpListener? = null

        /**
         * Creates a Builder with the given top level destinations.
         */
        init {
            // Insertion order is not kept; an empty vararg gives an empty destination set.
            for (topLevelDestinationId in topLevelDestinationIds) {
                topLevelDestinations.add(topLevelDestinationId)
            }
        }

        /**
         * Creates an AppBarConfiguration with any provided top level destinations and
         * the provided OpenableLayout if present.
         *
         * @return a new AppBarConfiguration instance
         */
        fun build(): AppBarConfiguration {
            return AppBarConfiguration(
                topLevelDestinations,
                openableLayout,
                fallbackOnNavigateUpListener
            )
        }
    }

    interface FallbackOnNavigateUpListener
}
