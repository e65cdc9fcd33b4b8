package app.core

/** A class that provides one object of the dependency graph through a static method. */
interface ProviderFactory
