/*
 * Enumerates country codes; each constant's string is the same as its own name.
 */
package app.core

enum class CountryCode constructor(val code: String) {
    AE("AE"),
    AB("AB"),
    WA("WA"),
    AW("AW"),
    KA("KA"),
    AQ("AQ"),
    TU("TU"),
    IN("IN");
}
