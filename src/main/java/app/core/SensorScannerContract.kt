/*
 * Launches the scanner activity for a result and turns its reply into a sensor ID. The Boolean
 * input becomes the "playTutorial" extra. parseResult returns the "sensorID" extra only when the
 * result is RESULT_OK and carries data; otherwise it returns null.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import io.taltetia.addsensor.ui.TerabeeScannerActivity

class SensorScannerContract : ActivityResultContract<Boolean, String?>() {
    fun buildScannerIntent(context: Context, playTutorial: Boolean): Intent =
        Intent(context, TerabeeScannerActivity::class.java).apply {
            putExtra("playTutorial", playTutorial)
        }

    override fun createIntent(context: Context, input: Boolean): Intent {
        return buildScannerIntent(context, input)
    }

    override fun parseResult(resultCode: Int, result: Intent?): String? {
        return if (resultCode == Activity.RESULT_OK && result != null) {
            result.getStringExtra("sensorID")
        } else {
            null
        }
    }

}
