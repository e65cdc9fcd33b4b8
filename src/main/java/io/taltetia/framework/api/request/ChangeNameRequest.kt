/*
 * Request body carrying one name string, serialized by Gson under key name.
 */
package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName

internal data class ChangeNameRequest(
    @SerializedName("name") val name: String,
)
