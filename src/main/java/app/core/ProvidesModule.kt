package app.core

import javax.inject.Provider

/** Hands out one binding of the dependency graph (AppComponent). */
interface ProvidesModule<T> : Provider<T>
