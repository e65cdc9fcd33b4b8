package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Each constant's SerializedName argument equals its value string; change both together.
 */
enum class ProductCategory(val value: String) {
    @SerializedName("outdoor")
    OUTDOOR("outdoor"),

    @SerializedName("indoor")
    INDOOR("indoor"),

    @SerializedName("aroundyou")
    AROUNDYOU("aroundyou"),

    @SerializedName("license")
    LICENSE("license"),

    @SerializedName("extension")
    EXTENSION("extension")
}
