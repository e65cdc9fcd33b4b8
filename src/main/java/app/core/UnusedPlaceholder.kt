package app.core

// Empty marker class.
class UnusedPlaceholder
