/*
 * An image-load listener for the stages of a request, such as key, map, size, fetch, decode and
 * transform. Four of the callbacks override LoadRequest.Listener, and the rest are declared here.
 * Because no body is required, an implementer overrides only the stages it cares about.
 * Factory.DEFAULT sends every request through DefaultFactories to the shared NO_OP object, so
 * unless a custom factory is supplied, nothing reacts to any stage.
 */
package app.core

import android.graphics.Bitmap

/** Listener for the stages of a [LoadRequest]; every callback defaults to a no-op. */
interface ImageRequestListener : LoadRequest.Listener {

    companion object {
        /**
         * One shared object is returned for every request, so it holds no per-request state.
         */
        @JvmField val NO_OP = object : ImageRequestListener {}
    }

    /**
     * These empty overrides mean an implementer of this interface never has to implement the
     * LoadRequest.Listener methods.
     */
    override fun onStart(request: LoadRequest, info: StartInfo) {}

    override fun onCancel(request: LoadRequest) {}

    override fun onError(request: LoadRequest, error: ErrorInfo) {}

    override fun onRequestStart(request: LoadRequest) {}

    fun onSuccess(request: LoadRequest, result: SuccessInfo) {}

    fun onKeyComputed(request: LoadRequest, key: String) {}

    fun onTransformStart(request: LoadRequest, bitmap: Bitmap) {}

    fun onDecodeEnd(request: LoadRequest, decoder: BitmapDecoder, options: RequestOptions, result: DecodeOutcome) {}

    fun onTransformEnd(request: LoadRequest, bitmap: Bitmap) {}

    fun onDecodeStart(request: LoadRequest, decoder: BitmapDecoder, options: RequestOptions) {}

    fun onSizeStart(request: LoadRequest, size: SizeInfo) {}

    fun onMapStart(request: LoadRequest, data: Any) {}

    fun onFetchStart(request: LoadRequest, fetcher: DataFetcher, options: RequestOptions) {}

    fun onMapEnd(request: LoadRequest, data: Any) {}

    fun onSizeResolved(request: LoadRequest, size: SizeInfo) {}

    fun onFetchEnd(request: LoadRequest, fetcher: DataFetcher, options: RequestOptions, result: FetchOutcome) {}

    fun onKeyMapped(request: LoadRequest, data: Any) {}

    fun onCompleted(request: LoadRequest) {}

    /** Creates [ImageRequestListener] instances for [LoadRequest]. */
    fun interface Factory {

        fun createListener(request: LoadRequest): ImageRequestListener

        companion object {
            /**
             * The lambda forwards each request to noOpListener, which ignores it, so all requests
             * share the same NO_OP listener.
             */
            @JvmField
            val DEFAULT: Factory = Factory { DefaultFactories.noOpListener(it) }
        }
    }

    /** Default factories to use with [ImageRequestListener.Factory]. */
    object DefaultFactories {
        /**
         * A factory that always returns [NO_OP].
         */
        fun noOpListener(request: LoadRequest): ImageRequestListener = NO_OP
    }
}
