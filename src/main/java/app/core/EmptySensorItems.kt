package app.core

/** The outdoor list of a signed-out user, who has no sensors to show. */
object EmptyItem : AbstractBase()

/** The outdoor list of a user without outdoor sensors. */
object EmptyOutdoorItem : AbstractBase()

/** The indoor or around-you list of a user without sensors there. */
object EmptyIndoorItem : AbstractBase()
