package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * AROUND_YOU holds "aroundyou", the same string ProductCategory names AROUNDYOU.
 */
enum class SensorCategory(val value: String) {
    @rm5("aroundyou")
    AROUND_YOU("aroundyou"),

    @rm5("outdoor")
    OUTDOOR("outdoor"),

    @rm5("indoor")
    INDOOR("indoor")
}
