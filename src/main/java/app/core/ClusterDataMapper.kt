/*
 * Converts a ClusterDataResponse into a ClusterEntity, mapping its location through the injected
 * mapper and using its total as the count.
 */
package app.core

import io.taltetia.framework.api.response.ClusterDataResponse
import java.util.UUID

class ClusterDataMapper(
    private val userSensorsDataLocationMapper: UserSensorDataLocationMapper
) :
    Mapper<ClusterDataResponse, ClusterEntity>() {
    /**
     * The id is a fresh random UUID, so mapping the same response twice gives two different ids.
     */
    override fun map(remote: ClusterDataResponse): ClusterEntity =
        ClusterEntity(
            point = userSensorsDataLocationMapper.map(remote.location),
            count = remote.total,
            id = UUID.randomUUID().toString()
        )
}
