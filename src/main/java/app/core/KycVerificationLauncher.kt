/*
 * Starts the identity verification activity with a hosted verification page URL. The URL carries
 * the session id, fixed service, language and colour options, and a URL-encoded app deep link as
 * the redirect target.
 */
package app.core

import android.content.Context
import android.content.Intent
import io.taltetia.common.ui.kycVerification.KycVerificationActivity
import java.net.URLEncoder

object KycVerificationLauncher {

      fun launch(context: Context, sessionId: String) {
          val url = "https://verify.synaps.io/?session_id=$sessionId&service=individual&lang=en&deeplink_redirection=${
              URLEncoder.encode(
                  "exampleapp://synaps",
                  "utf-8"
              )
          }&mobile=android&primary_color=00707F&secondary_color=FFFFFF"
          val intent = Intent(context, KycVerificationActivity::class.java)
          intent.putExtra(KycVerificationActivity.EXTRA_KYC_LINK,url)
          context.startActivity(intent)

    }
}
