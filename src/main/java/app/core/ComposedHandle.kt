/*
 * Declares ComposedHandle, which only combines AnnotationsOwner and TypeSource and adds no
 * members.
 */
package app.core

interface ComposedHandle : AnnotationsOwner, TypeSource
