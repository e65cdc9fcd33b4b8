package app.core

internal fun hasContentType(exception: ApiException): Boolean = exception.isContentType()

internal fun contentTypeColorOf(exception: ApiException): Int = exception.getContentTypeColor()

/**
 * Only these three errors count; any other ApiException, or none, takes the binary colour.
 */
internal fun ApiException?.isContentType(): Boolean = when(this) {
    is ConnectionError -> true
    is InvalidPasswordError -> true
    is MissingPasswordError -> true
    else -> false
}

internal fun ApiException?.getContentTypeColor(): Int {
    return if(this.isContentType()) {
        StringRes.textual
    } else {
        StringRes.binary
    }
}
