// Stand-in for a renamed image-loader type (app.core's RotationUtils): an image's rotation in
// degrees.
package app.core

class Rotation(val degrees: Int)
