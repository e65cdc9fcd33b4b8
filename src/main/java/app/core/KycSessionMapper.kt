package app.core

import io.taltetia.framework.api.response.KycSessionResponse

class KycSessionMapper : Mapper<KycSessionResponse, KycSession>() {
    override fun map(remote: KycSessionResponse) = KycSession(KycStatus.fromValue(remote.kycStatus), remote.kycSessionId)
}
