/*
 * Maps sensor category strings to constants. AROUND_YOU reads "aroundyou", the same string that
 * ProductCategory.AROUNDYOU uses.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

enum class SensorCategory(val value: String) {
    @SerializedName("aroundyou")
    AROUND_YOU("aroundyou"),

    @SerializedName("outdoor")
    OUTDOOR("outdoor"),

    @SerializedName("indoor")
    INDOOR("indoor")
}
