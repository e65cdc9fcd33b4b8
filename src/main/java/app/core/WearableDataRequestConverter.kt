/*
 * Converts any wearable data request to null without reading any of its fields.
 */
package app.core

import io.taltetia.framework.api.request.WearableDataRequest

class WearableDataRequestConverter : Mapper<WearableDataRequest, WearableData?>() {

    override fun map(remote: WearableDataRequest): WearableData? {
        return null
    }
}
