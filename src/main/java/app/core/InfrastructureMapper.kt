/*
 * Maps a remote Infrastructure response to InfrastructureInfo, passing its email and then its
 * percentage.
 */
package app.core

import io.taltetia.framework.api.response.Infrastructure

class InfrastructureMapper : Mapper<Infrastructure, InfrastructureInfo>() {

    override fun map(remote: Infrastructure) =
        InfrastructureInfo(remote.infrastructureEmail, remote.infrastructurePercentage)
}
