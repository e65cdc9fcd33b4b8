package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * Each constant's rm5 argument equals its value string; change both together.
 */
enum class ProductCategory(val value: String) {
    @rm5("outdoor")
    OUTDOOR("outdoor"),

    @rm5("indoor")
    INDOOR("indoor"),

    @rm5("aroundyou")
    AROUNDYOU("aroundyou"),

    @rm5("license")
    LICENSE("license"),

    @rm5("extension")
    EXTENSION("extension")
}
