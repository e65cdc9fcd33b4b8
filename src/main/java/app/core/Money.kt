package app.core

/**
 * The currencies orders are paid in.
 */
enum class Money(val code: String) {
    EUR("EUR"),
    USD("USD"),
    GBP("GBP");

    /** The currency's sign, as the device's locale writes it. */
    fun currencySymbol(): String = java.util.Currency.getInstance(code).symbol

    companion object {
        fun from(code: String?): Money? = entries.firstOrNull { it.code == code }
    }
}
