/*
 * Contract returning sensor items for a date and the dates matching a name predicate.
 */
package app.core

interface SensorRepository2 {
    fun fetch(date: LocalDate): List<SensorItem>

    fun filter(date: LocalDate, filterBy: (Name) -> Boolean): Collection<LocalDate>
}
