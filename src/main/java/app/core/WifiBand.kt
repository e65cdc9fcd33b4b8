package app.core

enum class WifiBand {
    GHZ_24,
    GHZ_5
}
