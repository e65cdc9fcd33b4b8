/*
 * Immutable result for a failed request: keeps the drawable (which may be null), the originating
 * request and the throwable, and compares and hashes all three fields.
 */
package app.core

import android.graphics.drawable.Drawable

data class ErrorResult(
    override val drawable: Drawable?,
    override val request: RequestData,
    val throwable: Throwable
) : ResultBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult) return false
        return drawable == other.drawable &&
            request == other.request &&
            throwable == other.throwable
    }

    /**
     * Hashes a null drawable as 0, then folds in the request and the throwable with the usual
     * multiply-by-31 step.
     */
    override fun hashCode(): Int {
        var result = drawable?.hashCode() ?: 0
        result = 31 * result + request.hashCode()
        result = 31 * result + throwable.hashCode()
        return result
    }
}
