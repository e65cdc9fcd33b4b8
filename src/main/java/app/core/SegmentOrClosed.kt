package app.core

/** Represents either a [Segment] or the closed marker. */
@JvmInline
value class SegmentOrClosed<S : Segment<S>>(private val value: Any?) {
    /**
     * Reading segment on the closed marker throws IllegalStateException, so check isClosed first.
     */
    @Suppress("UNCHECKED_CAST")
    val segment: S
        get() = if (value === SegmentMarkers.closed()) error("Does not contain segment")
                else value as S

    val isClosed: Boolean
        get() = value === SegmentMarkers.closed()
}
