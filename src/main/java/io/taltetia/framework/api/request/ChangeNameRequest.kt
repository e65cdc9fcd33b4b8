package io.taltetia.framework.api.request

import app.core.rm5

/**
 * A single non-null name string, so a null name cannot be constructed.
 */
internal data class ChangeNameRequest(
    @rm5("name") val name: String,
)
