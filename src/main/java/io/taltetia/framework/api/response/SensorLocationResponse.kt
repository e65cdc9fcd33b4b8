/*
 * Carries a sensor's location as Gson reads it from JSON, and lets it travel inside an Android
 * Parcel. writeToParcel writes the nine fields in declaration order, and CREATOR.createFromParcel
 * reads them back in that same order, so the two must always change together.
 */
package io.taltetia.framework.api.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SensorLocationResponse(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("address")
    val address: String?,
    @SerializedName("postcode")
    val postcode: String?,
    @SerializedName("city")
    val city: String,
    @SerializedName("province")
    val province: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("floor")
    val floor: Int?,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable ints are written as a presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        id?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(address)
        out.writeString(postcode)
        out.writeString(city)
        out.writeString(province)
        out.writeString(country)
        floor?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when rebuilding the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<SensorLocationResponse> {
        override fun createFromParcel(parcel: Parcel): SensorLocationResponse {
            return SensorLocationResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<SensorLocationResponse?> {
            return arrayOfNulls(size)
        }

    }
}
