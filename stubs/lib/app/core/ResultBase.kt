// Stand-in for a renamed image-loader type (app.core's ErrorResult extends it): the outcome of an
// image request.
package app.core

import android.graphics.drawable.Drawable

abstract class ResultBase {
    abstract val drawable: Drawable?
    abstract val request: RequestData
}
