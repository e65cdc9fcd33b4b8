package app.core

/** Whether taking part in the vote (the vote asset's opt-in and the backend's record) succeeded. */
enum class ParticipateState {
    Participated, NotParticipated
}
