package app.core

/** What the backend's version information asks of this build (resolveUpdate). */
sealed class UpdateRequirement

/** This build is below the lowest version the backend serves: only updating goes on. */
class ForcedUpdate(val url: String) : UpdateRequirement()

/** A newer version exists; this one still works. */
class OptionalUpdate(val url: String) : UpdateRequirement()

object NoUpdate : UpdateRequirement()

/* The names the splash screen and the update check give these. */
typealias NavigationEvent = UpdateRequirement
typealias UpdateResult = UpdateRequirement
typealias BlockingUpdate = ForcedUpdate
typealias BlockingUpdateState = ForcedUpdate
typealias RetryableError = OptionalUpdate
typealias NonBlockingUpdateState = OptionalUpdate
typealias RetryEvent = NoUpdate
