package io.taltetia.common.ui.settings

import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.KycStatus
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.taltetia.app.FromStart
import io.taltetia.app.R
import io.taltetia.app.ui.home.HomeActivity
import io.taltetia.common.ui.kycVerification.KycVerificationActivity
import io.taltetia.common.ui.settings.profile.ProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * From the start: signed in, the settings tab of the home screen turns biometric
 * unlock on once the biometric check passes, and its sign-in row opens the profile, which shows
 * the user and the identity-check status that the backend holds and opens the check's page.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFromStartTest {
    private val start = FromStart()
    private val users get() = start.graph.userRepository()

    @After
    fun tearDown() = start.stop()

    /** Signed in as [mail], whose account [prepare] sets up on the backend: the home screen's settings tab. */
    private fun settingsTab(mail: String, prepare: () -> Unit = {}): SettingsFragment {
        start.account(mail)
        prepare()
        val home = start.launch<HomeActivity>()
        home.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_settings
        return start.await {
            start.settle()
            home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                ?.childFragmentManager?.fragments?.filterIsInstance<SettingsFragment>()?.firstOrNull()
        }
    }

    /** The row of [list] labelled [label], once the list is laid out. */
    private fun row(list: RecyclerView, label: Int): View =
        start.row(list) { it.findViewById<TextView>(R.id.label).text == list.context.getString(label) }

    @Test
    fun theBiometricUnlockToggleIsStoredOnlyOnceTheCheckPasses() {
        val list = settingsTab("settings@example.org").requireView().findViewById<RecyclerView>(R.id.settingsList)
        Shadow.extract<ShadowBiometricManager>(start.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val toggle = { row(list, R.string.setting_biometric).findViewById<CompoundButton>(R.id.toggle) }

        // Cancelled check: the setting stays off.
        toggle().performClick()
        start.await { ShadowBiometricPrompt.getCurrentPrompt() }
        ShadowBiometricPrompt.cancelCurrentSession()
        start.await { toggle().takeIf { !it.isChecked } }
        assertFalse(users.isBiometricEnabled())

        toggle().performClick()
        start.await { ShadowBiometricPrompt.getCurrentPrompt() }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        start.await { toggle().takeIf { it.isChecked } }
        assertTrue(users.isBiometricEnabled())

        // The wallets' toggle on, then no biometrics: the unlock toggle turns only the unlock setting off.
        val wallet = { row(list, R.string.setting_wallet_biometric).findViewById<CompoundButton>(R.id.toggle) }
        wallet().performClick()
        start.await { ShadowBiometricPrompt.getCurrentPrompt() }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        start.await { wallet().takeIf { it.isChecked } }
        Shadow.extract<ShadowBiometricManager>(start.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        toggle().performClick()
        start.await { start.settle(); true.takeIf { !users.isBiometricEnabled() } }
        assertTrue(start.graph.walletRepository().isWalletSettingEnabled())
    }

    @Test
    fun theSignInRowOpensTheProfileWithTheBackendsIdentityCheckStatus() {
        val mail = "profile@example.org"
        val settings = settingsTab(mail) {
            start.server.state.grantKyc(mail, KycStatus.STATUS_1.value)
            // The address the login screen saves as it signs the user in.
            users.storeEmail(mail)
        }
        // The home screen has fetched the status from the backend.
        start.await { users.getLocalUser().i().takeIf { it == KycStatus.STATUS_1.value } }
        row(settings.requireView().findViewById(R.id.settingsList), R.string.profile).performClick()

        val profile = start.follow<ProfileActivity>()
        assertEquals(mail, profile.findViewById<TextView>(R.id.userName).text.toString())
        assertEquals(profile.getString(R.string.status_in_progress), profile.findViewById<TextView>(R.id.status).text.toString())
        val action = profile.findViewById<TextView>(R.id.action)
        assertEquals(profile.getString(R.string.continue_verification), action.text.toString())

        action.performClick()
        val page = start.nextScreen()
        assertEquals(KycVerificationActivity::class.java.name, page.component!!.className)
    }
}
