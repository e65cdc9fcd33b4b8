package app.core

/** Only selects the graph's constructor overloads that take it; never made, always passed null. */
class AppComponentSupport private constructor()
