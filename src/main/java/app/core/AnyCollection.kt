/*
 * Declares an abstract base for collections whose elements have type Any.
 */
package app.core

abstract class AnyCollection : Collection<Any>
