// Stand-ins for image-loader types that app.core's copies of the image loader (Coil) call by other
// names; the served library's own types are meant.
package app.core

typealias ViewBoundSizeResolver<T> = coil.size.ViewSizeResolver<T>

typealias TransitionFactory = coil.transition.Transition.Factory

typealias RequestData = coil.request.ImageRequest

typealias ViewSize = coil.size.Size

/** app.core's ViewSizeResolver is the view-bound resolver the image loader builds. */
typealias RealViewSizeResolver<T> = ViewSizeResolver<T>

/** Names app.core's copies of the image loader (ImageRequestListener, MimeDataSource, RequestUtilsKt) use for its types. */
typealias ImageSource = coil.decode.ImageSource

typealias DataSource = coil.decode.DataSource

typealias Precision = coil.size.Precision

typealias DefaultRequestOptions = coil.request.DefaultRequestOptions

typealias ViewTarget<T> = coil.target.ViewTarget<T>

typealias SuccessInfo = coil.request.SuccessResult

typealias ErrorInfo = coil.request.ErrorResult

typealias BitmapDecoder = coil.decode.Decoder

typealias DecodeOutcome = coil.decode.DecodeResult

typealias SizeInfo = coil.size.Size

typealias DataFetcher = coil.fetch.Fetcher

typealias FetchOutcome = coil.fetch.FetchResult
