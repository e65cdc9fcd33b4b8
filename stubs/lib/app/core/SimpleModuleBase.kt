// Stand-in for the debug-menu library's base of simple modules (com.pandulapeter.beagle, not
// served), which app.core's SimpleModule extends; it adds nothing.
package app.core

open class SimpleModuleBase
