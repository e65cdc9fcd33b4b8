package app.core

/** The last row of a page of licence details: binding it asks for [page]. */
class FooterItem(val page: Int) : SensorEntityHolder()
