/*
 * Two-valued enum that tells package entities apart from classifier entities.
 */
package app.core

public enum class EntityKind {
   PACKAGE,
   CLASSIFIER
}
