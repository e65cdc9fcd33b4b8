/*
 * Copies the license and sensor NFT fields of an activation response one to one into a
 * LicenseActivation, with no checks.
 */
package app.core

import io.taltetia.framework.api.response.ActivateLicenseResponse

class ActivateLicenseResponseConverter : Mapper<ActivateLicenseResponse, LicenseActivation>() {

    override fun map(remote: ActivateLicenseResponse): LicenseActivation {
        return LicenseActivation(
            licenseNft = remote.licenseNft,
            sensorNft = remote.sensorNft
        )
    }
}
