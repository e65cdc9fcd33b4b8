package io.taltetia.framework.api.response

import app.core.rm5

/**
 * Same success flag as ResponseData, but without any data field.
 */
data class ResponseNoData (
    @rm5("success")
    val success: Boolean
)
