/*
 * Gson maps a JSON object of page links onto these nullable strings; two property names differ
 * from their keys.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class WebResponse(
    @SerializedName("pageBuyLicense")
    val pageBuyLicense : String?,
    @SerializedName("pagePrivacy")
    val privacyLink: String?,
    @SerializedName("pageTnC")
    val tncLink: String?,
    @SerializedName("pageExtendLicense")
    val pageExtendLicense : String?
)
