package app.core

/**
 * The share of the votes each option has, in percent; the two add up to 100.
 */
data class VotePercentages(val percentage1: Int, val percentage2: Int)
