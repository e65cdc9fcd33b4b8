/*
 * An inclusive, step-one integer range over IntProgression with value equality.
 */
package app.core

class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {

    companion object {
        val EMPTY = IntRange(1, 0)
    }

    val start: Int
        get() = first

    val endInclusive: Int
        get() = last

    fun contains(value: Int) = value in first..last

    override fun isEmpty() = first > last

    /**
     * Every empty range equals every other, so 5..2 equals EMPTY (1..0), and hashCode gives all of
     * them -1.
     */
    override fun equals(other: Any?) =
        other is IntRange && (isEmpty() && other.isEmpty() || first == other.first && last == other.last)

    override fun hashCode() = if (isEmpty()) -1 else 31 * first + last

    override fun toString() = "$first..$last"
}
