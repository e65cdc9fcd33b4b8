// Stand-in for an R8-renamed image-loader type (TieredMemoryCache's strong cache), with only the
// members TieredMemoryCache calls.
package app.core

interface h06 {
    fun a(level: Int)

    fun b(key: nv3.b): nv3.c?

    fun c(key: nv3.b, a: Any?, b: Any?)
}
