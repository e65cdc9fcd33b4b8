package app.core

import io.taltetia.framework.api.response.VoteResponse

class VoteMapper : Mapper<VoteResponse, VoteEntity>() {
    override fun map(remote: VoteResponse) = VoteEntity(
        remote.id, remote.title, remote.nft, remote.option1, remote.wallet1, remote.color1, remote.option2, remote.wallet2,
        remote.color2, remote.algorandAccount, remote.score, remote.voted, remote.url, remote.closingDate,
    )
}
