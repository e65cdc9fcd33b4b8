/*
 * Copies seven CollectibleResponse fields into a Collectible by position, so their order must
 * match the Collectible constructor.
 */
package app.core

import io.taltetia.framework.api.response.CollectibleResponse

class CollectibleMapper : Mapper<CollectibleResponse, Collectible>() {
    override fun map(remote: CollectibleResponse): Collectible {
        return Collectible(
            remote.name,
            remote.nft,
            remote.amount,
            remote.total,
            remote.contentType,
            remote.url,
            remote.cover
        )
    }
}
