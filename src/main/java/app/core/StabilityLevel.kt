/*
 * Three stability levels: STABLE, FIR_UNSTABLE and IR_UNSTABLE.
 */
package app.core

enum class StabilityLevel {
    STABLE,
    FIR_UNSTABLE,
    IR_UNSTABLE,
}
