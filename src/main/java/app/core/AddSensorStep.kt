package app.core

/** The step of the add-sensor flow that a chosen licence leads to (AddSensorViewModel.resolveStep). */
enum class AddSensorStep {
    NORMAL,
    CHOOSE_WALLET,
    ADD_WALLET,
    CHOOSE_POSITION,
    SUMMARY,
}
