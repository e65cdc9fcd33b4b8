// Stand-in for a position type that the app/core library fragments LabeledPosition and
// LookupTracker name and that exists nowhere else. They call no member of it; no job uses it.
package app.core

interface Position
