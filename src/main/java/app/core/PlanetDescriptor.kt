/*
 * Adds a name, a symbol and a value check to three inherited interfaces.
 */
package app.core

public interface PlanetDescriptor<T> : DeclarationContainer, Annotated, Classifier {
    fun getName(): String

    fun getSymbol(): String

    fun isValid(value: Any?): Boolean
}
