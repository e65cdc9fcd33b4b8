// Stand-ins for the insets types that app.core's InsetsUtilsKt (a copy of the debug-menu library's
// helper) calls by other names: AndroidX's window insets and their per-side insets are meant.
package app.core

typealias InsetsProvider = androidx.core.view.WindowInsetsCompat

typealias WindowInsets = androidx.core.graphics.Insets
