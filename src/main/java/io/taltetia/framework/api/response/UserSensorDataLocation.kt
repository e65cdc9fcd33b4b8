/*
 * Latitude and longitude pair that Gson reads from JSON and that Android components pass to each
 * other as a Parcelable.
 */
package io.taltetia.framework.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserSensorDataLocation(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double
) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Latitude is written before longitude, so createFromParcel must read the two doubles in this
     * same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    companion object CREATOR : Parcelable.Creator<UserSensorDataLocation> {
        /**
         * Kotlin evaluates arguments left to right, so the first readDouble fills latitude and the
         * second fills longitude.
         */
        override fun createFromParcel(parcel: Parcel): UserSensorDataLocation =
            UserSensorDataLocation(parcel.readDouble(), parcel.readDouble())

        override fun newArray(size: Int): Array<UserSensorDataLocation?> = arrayOfNulls(size)
    }
}
