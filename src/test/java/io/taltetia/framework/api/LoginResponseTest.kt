package io.taltetia.framework.api

import android.os.Parcel
import com.google.gson.Gson
import io.taltetia.framework.api.response.LoginResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginResponseTest {

    @Test
    fun jsonKeysAndParcelRoundTrip() {
        val json = """{"access_token":"a","refresh_token":"r","verified_mail":true,"referral_code":"REF","kyc_status":null}"""
        val response = Gson().fromJson(json, LoginResponse::class.java)
        assertEquals(LoginResponse("a", "r", true, "REF", null), response)

        val parcel = Parcel.obtain()
        response.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(response, LoginResponse.createFromParcel(parcel))
        parcel.recycle()
    }
}
