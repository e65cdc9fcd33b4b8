package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import io.taltetia.app.ui.turtleWifiSetup.SensorWifiSetupActivity

/** Sets up a Turtle sensor's Wi-Fi again, by its full id; true when the setup succeeded. */
class TurtleFixContract : ActivityResultContract<String, Boolean>() {

    override fun createIntent(context: Context, input: String): Intent =
        Intent(context, SensorWifiSetupActivity::class.java).putExtra("sensor_id", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
