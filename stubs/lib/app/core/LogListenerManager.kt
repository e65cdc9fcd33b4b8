// Stand-in for the debug-menu library's log listener list (com.pandulapeter.beagle, not served),
// which app.core's LogManager is given; nothing in the app listens to the logs.
package app.core

class LogListenerManager
