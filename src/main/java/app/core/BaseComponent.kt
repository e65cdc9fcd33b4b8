/*
 * Declares an abstract base type adding no members beyond Tag.
 */
package app.core

abstract class BaseComponent : Tag {}
