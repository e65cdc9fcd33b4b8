package io.taltetia.app.ui.sensorDetails

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.core.WalletOptionsDialog
import io.taltetia.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sensor options menu: which jobs it offers, and that each tap reaches its job once. */
@RunWith(RobolectricTestRunner::class)
class SensorOptionsMenuTest {

    private val calls = mutableListOf<String>()

    private fun show(isOwner: Boolean?, setupWifi: Boolean): Pair<AppCompatActivity, View> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = WalletOptionsDialog(isOwner, setupWifi)
        dialog.listener = object : WalletOptionsDialog.WalletOptionsListener {
            override fun onChangeWallet() { calls += "wallet" }
            override fun onChangeName() { calls += "name" }
            override fun onChangeLocation() { calls += "location" }
            override fun onSetupSensor() { calls += "setup" }
            override fun onInfrastructureShare() { calls += "share" }
        }
        dialog.show(activity.supportFragmentManager, "menu")
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog.requireView()
    }

    @Test
    fun ownerSeesShareAndQuickDoubleTapsReachEachJobOnce() {
        val (_, view) = show(isOwner = true, setupWifi = true)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btnInfrastructureShare).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btnSetupSensor).visibility)

        for (id in listOf(R.id.btnChangeName, R.id.btnChangeLocation, R.id.btnChangeWallet,
            R.id.btnSetupSensor, R.id.btnInfrastructureShare)) {
            view.findViewById<View>(id).performClick()
            view.findViewById<View>(id).performClick()
        }
        assertEquals(listOf("name", "location", "wallet", "setup", "share"), calls)
    }

    @Test
    fun othersGetNoShareNorWifiSetupAndCloseDismisses() {
        val (activity, view) = show(isOwner = null, setupWifi = false)
        assertEquals(View.GONE, view.findViewById<View>(R.id.btnInfrastructureShare).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.btnSetupSensor).visibility)

        view.findViewById<View>(R.id.btnClose).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("menu"))
    }
}
