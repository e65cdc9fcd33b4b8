/*
 * Message exception type with no members of its own, for an empty QR result.
 */
package app.core

class EmptyQrResult : MessageException()
