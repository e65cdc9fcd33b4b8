/*
 * Starts the app's screens: each method builds an Intent for one activity, puts that screen's
 * arguments in as extras and starts it at once from the caller's context. The object keeps no
 * state, so calls are independent and may come in any order.
 */
package app.core

import android.content.Context
import android.content.Intent
import io.taltetia.app.ui.home.HomeActivity
import io.taltetia.app.ui.sensorDetails.SensorDetailActivity
import io.taltetia.app.ui.sensorDetails.changeSensorNameActivity.ChangeSensorNameActivity
import io.taltetia.app.ui.sensorDetails.changeSensorPositionActivity.ChangePositionOnMapActivity
import io.taltetia.app.ui.sensorDetails.changeWalletActivity.ChangeWalletActivity
import io.taltetia.app.ui.sensorDetails.infrastructureShare.InfrastructureShareActivity

/**
 * Each extra key must match what the target activity reads. Only openHome adds
 * FLAG_ACTIVITY_NEW_TASK, so the others need an Activity context to start. The governance, video
 * and wallet detail screens are named by class name, as AppNavigator names its screens.
 */
object Navigator2 {

    /**
     * selectedSensorName may be null, in which case a null string is stored under its key.
     */
    fun openChangeSensorName(context: Context, sensorId: String, selectedSensorName: String?) {
        val intent = Intent(context, ChangeSensorNameActivity::class.java)
        intent.putExtra("sensor_id", sensorId)
        intent.putExtra(
            "selectedSensorName",
            selectedSensorName
        )
        context.startActivity(intent)
    }

    fun openChangeWallet(
        context: Context,
        sensorId: String?,
        sensorAssociatedWalletAddress: String?,
        sensorNft: Long?,
        licenseNft: Long?
    ) {
        val intent = Intent(context, ChangeWalletActivity::class.java)
        intent.putExtra("sensor_id", sensorId)
        intent.putExtra("sensorAddress", sensorAssociatedWalletAddress)
        // Nullable Long arguments cannot use the primitive long overload, so they go in boxed as
        // Serializable extras and the target must read them that way; null passes through as null.
        intent.putExtra("sensorNft", sensorNft)
        intent.putExtra("licenseNft", licenseNft)
        context.startActivity(intent)
    }

    fun openGovernanceVote(context: Context, vote: ParcelableVoteEntity) {
        // The string form of setClassName looks the class up in the context's own package, so a
        // wrong name only shows when the activity is started.
        val intent = Intent().setClassName(context, "io.taltetia.app.ui.governanceVote.GovernanceActivity")
        intent.putExtra("key_vote", vote)
        context.startActivity(intent)
    }

    fun openInfrastructureShare(context: Context, sensorId: String, infrastructure: SensorInfrastructure?) {
        val intent = Intent(context, InfrastructureShareActivity::class.java)
        intent.putExtra("sensor_id", sensorId)
        intent.putExtra("infrastructure", infrastructure)
        context.startActivity(intent)
    }

    fun openChangePositionOnMap(
        context: Context,
        sensorId: String,
        latitude: Double? = null,
        longitude: Double? = null
    ) {
        val intent = Intent(context, ChangePositionOnMapActivity::class.java)
        intent.putExtra("sensor_id", sensorId)
        // Latitude and longitude default to null and are stored as boxed Double extras under lat
        // and long, so a missing position arrives as null.
        intent.putExtra("lat", latitude)
        intent.putExtra("long", longitude)
        context.startActivity(intent)
    }

    fun openSensorDetail(context: Context, sensorId: String) {
        val intent = Intent(context, SensorDetailActivity::class.java)
        // This screen takes the id under key_sensor, not the sensor_id key that the edit screens
        // use.
        intent.putExtra("key_sensor", sensorId)
        context.startActivity(intent)
    }

    fun openVideo(context: Context, videoUrl: String) {
        val intent = Intent().setClassName(context, "io.taltetia.app.ui.home.wallets.videoActivity.VideoActivity")
        intent.putExtra("videoUrl", videoUrl)
        context.startActivity(intent)
    }

    fun openHome(context: Context) {
        val intent = Intent(context, HomeActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes every activity already in the task, leaving Home as its
        // only one, and lets a non-Activity context start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The wallet extra always carries the fixed value GoToWallet.
        intent.putExtra("wallet", "GoToWallet")
        context.startActivity(intent)
    }

    fun openWalletDetail(context: Context, accountAddress: String) {
        val intent = Intent().setClassName(context, "io.taltetia.app.ui.home.wallets.walletDetail.WalletAssetsDetailActivity")
        intent.putExtra("key_wallet", accountAddress)
        context.startActivity(intent)
    }
}

/**
 * Lets callers use the AppNavigation name for the same singleton.
 */
typealias AppNavigation = Navigator2
