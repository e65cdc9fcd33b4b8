package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName as rm5

/**
 * A single non-null name string, so a null name cannot be constructed.
 */
internal data class ChangeNameRequest(
    @rm5("name") val name: String,
)
