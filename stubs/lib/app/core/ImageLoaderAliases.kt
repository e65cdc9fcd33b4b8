// Stand-ins for image-loader types that app.core's copies of the image loader (Coil) call by other
// names; the served library's own types are meant.
package app.core

typealias ViewBoundSizeResolver<T> = coil.size.ViewSizeResolver<T>

typealias TransitionFactory = coil.transition.Transition.Factory

typealias RequestData = coil.request.ImageRequest

typealias ViewSize = coil.size.Size

/** app.core's ViewSizeResolver is the view-bound resolver the image loader builds. */
typealias RealViewSizeResolver<T> = ViewSizeResolver<T>
