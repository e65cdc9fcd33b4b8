/*
 * Describes a collectible that Gson reads from JSON, with a name, token id, amount, total,
 * optional content type and url, and a cover, and passes it between Android components as a
 * Parcelable.
 */
package io.taltetia.framework.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CollectibleResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("nft")
    val nft: Long,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("contentType")
    val contentType: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("cover")
    val cover: String

) : Parcelable {

    /**
     * A Parcel stores no field names, so this write order must match the reads in createFromParcel
     * exactly; contentType and url may be written as null strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeLong(nft)
        parcel.writeInt(amount)
        parcel.writeInt(total)
        parcel.writeString(contentType)
        parcel.writeString(url)
        parcel.writeString(cover)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollectibleResponse> {
        override fun createFromParcel(parcel: Parcel): CollectibleResponse {
            // name and cover are non-null, so !! requires that a string was written for them; a
            // parcel holding null there throws a NullPointerException.
            return CollectibleResponse(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CollectibleResponse?> {
            return arrayOfNulls(size)
        }
    }
}
