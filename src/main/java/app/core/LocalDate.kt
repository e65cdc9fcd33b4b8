package app.core

/** SensorRepository2's dates are calendar dates. */
typealias LocalDate = java.time.LocalDate
