package io.taltetia.framework.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as rm5

data class CollectibleResponse(
    @rm5("name")
    val name: String,
    @rm5("nft")
    val nft: Long,
    @rm5("amount")
    val amount: Int,
    @rm5("total")
    val total: Int,
    @rm5("contentType")
    val contentType: String? = null,
    @rm5("url")
    val url: String? = null,
    @rm5("cover")
    val cover: String

) : Parcelable {

    /**
     * Write order must mirror the reads in createFromParcel field for field. contentType and url
     * may be null, which writeString accepts.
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
            // Reads follow the write order. name and cover are non-null, so a null read for either
            // throws NullPointerException through !!.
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
