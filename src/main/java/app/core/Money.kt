package app.core

/**
 * The currencies orders are paid in.
 */
enum class Money(val code: String) {
    EUR("EUR"),
    USD("USD"),
    GBP("GBP");

    companion object {
        fun from(code: String?): Money? = entries.firstOrNull { it.code == code }
    }
}
