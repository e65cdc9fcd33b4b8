package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable so it can be put in a Bundle or Intent extra. The mnemonic travels along with the
 * address.
 */
data class AlgorandAccount(
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("mnemonic")
    val mnemonic: String
) : Serializable {
    /** The wallet screens know an account by its address (its detail is opened with it). */
    val id: String get() = address

    /** What an account row shows of the account: its name and its address. */
    val details: Pair<String, String> get() = Pair(name, address)
}
