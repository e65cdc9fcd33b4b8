/*
 * Gson maps one JSON vote object onto this immutable data class, binding each property to its JSON
 * key with @SerializedName. A vote pairs two options, each with its own wallet and color, and adds
 * a score, a voted flag, a link and a closing date kept as raw text.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class  VoteResponse (

    @SerializedName("id")
    val id : Int,
    @SerializedName("title")
    val title : String,
    @SerializedName("nft")
    val nft : Long,
    @SerializedName("option1")
    val option1 : String,
    @SerializedName("wallet1")
    val wallet1 : String,
    @SerializedName("color1")
    val color1 : String,
    @SerializedName("option2")
    val option2 : String,
    @SerializedName("wallet2")
    val wallet2 : String,
    @SerializedName("color2")
    val color2 : String,
    @SerializedName("algorandAccount")
    val algorandAccount : String? = null,
    @SerializedName("score")
    val score : Int,
    @SerializedName("voted")
    val voted : Boolean,
    @SerializedName("url")
    val url : String,
    @SerializedName("closingDate")
    val closingDate : String

)
