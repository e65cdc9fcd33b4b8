/*
 * Holds a latitude and longitude that Gson reads from JSON, and passes them between Android
 * components as a Parcelable.
 */
package io.taltetia.framework.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddSensorLocationResponse(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddSensorLocationResponse> {
        override fun createFromParcel(parcel: Parcel): AddSensorLocationResponse {
            // The two doubles are read in the order writeToParcel writes them, latitude first and
            // then longitude; if either side changed order, the coordinates would be swapped.
            return AddSensorLocationResponse(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<AddSensorLocationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
