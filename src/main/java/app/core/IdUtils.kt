package app.core

import java.util.UUID

/** Returns the current Unix time (epoch) in milliseconds. */
fun currentTimeMillis() = System.currentTimeMillis()

/** Generates random IDs. */
fun randomId() = UUID.randomUUID().toString()
