package app.core

/** The colour of an air-quality state that has no band. */
object StateColors {
    val defaultColor = AqiColor.UNKNOWN
}
