// Stand-in for the debug-menu library's text type (com.pandulapeter.beagle, not served), which
// app.core's copies call TextValue: the same thing as app.core's SectionTitle (a resource id or a
// char sequence, with a suffix).
package app.core

typealias TextValue = SectionTitle
