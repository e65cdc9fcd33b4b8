/*
 * Declares a marker interface adding no members beyond CapturedType.
 */
package app.core

interface ActionListener : CapturedType {
}
