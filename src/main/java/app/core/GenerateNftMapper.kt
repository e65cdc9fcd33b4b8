package app.core

import io.taltetia.framework.api.response.GenerateNftResponse

class GenerateNftMapper : Mapper<GenerateNftResponse, SensorDetails?>() {
    /**
     * A response without NFTs maps to null.
     */
    override fun map(remote: GenerateNftResponse) = remote.nfts?.let { SensorDetails(it) }
}
