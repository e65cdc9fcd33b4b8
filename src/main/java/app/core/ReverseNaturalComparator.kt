/*
 * Orders comparables from largest to smallest by swapping the arguments; reversing it yields
 * NaturalComparator.
 */
package app.core

object ReverseNaturalComparator : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    @Suppress("UNCHECKED_CAST")
    override fun reversed(): Comparator<Comparable<Any>> = NaturalComparator as Comparator<Comparable<Any>>
}
