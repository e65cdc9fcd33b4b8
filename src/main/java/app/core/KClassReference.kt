/*
 * Names a Java class where Kotlin reflection is absent; equality and hashing use only jClass, so
 * moduleName never tells two references apart.
 */
package app.core

class KClassReference(
    override val jClass: Class<*>,
    val moduleName: String
) : ClassBasedContainer {
    override fun equals(other: Any?): Boolean =
        other is KClassReference && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String =
        "$jClass (Kotlin reflection is not available)"
}
