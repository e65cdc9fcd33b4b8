/*
 * Runs a response's licenses and its extensions through the same mapper. The results go into
 * LicensesAndExtensions, which takes extensions first and licenses second.
 */
package app.core

import io.taltetia.framework.api.response.LicensesAndExtensionsResponse

class LicensesAndExtensionsMapper(
    val mapper: LicensesExtensionsMapper
) : Mapper<LicensesAndExtensionsResponse, LicensesAndExtensions>() {

    override fun map(remote: LicensesAndExtensionsResponse): LicensesAndExtensions {
        val licenses = mapper.map(remote.licenses)
        val extensions = mapper.map(remote.extensions)

        return LicensesAndExtensions(extensions,licenses)
    }

}
