/*
 * Holds a KYC status code and session id read from JSON. As a Parcelable, Android can pass it
 * between components; writeToParcel and createFromParcel must use the same field order.
 */
package io.taltetia.framework.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class KycSessionResponse(
    @SerializedName("kyc_status") val kycStatus: Int,
    @SerializedName("session") val kycSessionId: String
): Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(kycStatus)
        out.writeString(kycSessionId)
    }

    companion object CREATOR: Parcelable.Creator<KycSessionResponse> {
        /**
         * Reads in the order writeToParcel wrote: the int first, then the string.
         */
        override fun createFromParcel(parcel: Parcel) =
            KycSessionResponse(parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<KycSessionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
