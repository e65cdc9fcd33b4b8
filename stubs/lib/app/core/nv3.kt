// Stand-in for an R8-renamed image-loader type (app.core's TieredMemoryCache implements it), with
// only the members TieredMemoryCache calls.
package app.core

interface nv3 {
    fun a(level: Int)

    fun b(key: b): c?

    fun c(key: b, value: c)

    class b {
        fun c(): Any? = null

        companion object {
            fun b(key: b, a: Any?, b: Any?, c: Int, d: Any?): b = key
        }
    }

    class c(private val a: Any?, private val b: Any?) {
        fun a() = a

        fun b() = b
    }
}
