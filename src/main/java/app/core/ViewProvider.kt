/*
 * A VisibilityEnvironment that also exposes a nullable view of type KotlinType.
 */
package app.core

interface ViewProvider : VisibilityEnvironment {
    val view: KotlinType?
}
