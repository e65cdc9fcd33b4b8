/*
 * Orders integers ascending via compareValues, which puts null before any number.
 */
package io.taltetia.app.ui.geoHashDetail

class IntAscendingComparator : Comparator<Int> {
    override fun compare(o1: Int?, o2: Int?): Int {
        return compareValues(o1, o2)
    }
}
