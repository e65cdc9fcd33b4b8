/*
 * Holds the tokens, the referral code and optional mail-verified and KYC values from a login
 * reply. As a Parcelable it must write and read its fields in one shared order.
 */
package io.taltetia.framework.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("verified_mail") val verifiedMail: Boolean?,
    @SerializedName("referral_code") val referralCode: String,
    @SerializedName("kyc_status") val kycStatus: Int?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessToken)
        out.writeString(refreshToken)
        // A nullable Boolean is written as a presence int: 0 alone for null, or 1 followed by 1 or
        // 0; for example, false becomes 1, 0.
        if (verifiedMail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (verifiedMail) 1 else 0)
        }
        out.writeString(referralCode)
        // Uses the same marker for kycStatus: null writes 0 alone, and a status of 2 writes 1, 2.
        if (kycStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(kycStatus)
        }
    }

    companion object CREATOR : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse {
            // Arguments evaluate left to right, so the reads follow the write order, and a value
            // is read only after a nonzero marker.
            return LoginResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<LoginResponse?> {
            return arrayOfNulls(size)
        }
    }
}
