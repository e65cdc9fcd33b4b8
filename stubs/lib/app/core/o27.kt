// Stand-in for an R8-renamed image-loader type (TieredMemoryCache's weak cache), with only the
// members TieredMemoryCache calls.
package app.core

interface o27 {
    fun a(level: Int)

    fun b(key: nv3.b): nv3.c?
}
