// Stand-in for an R8-renamed library helper that TieredMemoryCache calls (e.b): hands the value
// on.
package app.core

object e {
    fun b(value: Any?): Any? = value
}
