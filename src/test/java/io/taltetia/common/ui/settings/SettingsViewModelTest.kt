package io.taltetia.common.ui.settings

import app.core.BooleanWrapper
import app.core.DebugItem
import app.core.DisconnectSensor
import app.core.FeatureFlagStore
import app.core.KeyStorageImpl
import app.core.LicensesItem
import app.core.LoginSwitchItem
import app.core.LogoutItem
import app.core.OpenUrlItem
import app.core.StandInBackend
import app.core.SupportLinkItem
import app.core.TouchIdAuthItem
import app.core.WalletBiometricItem
import app.core.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rows of the settings list for a guest and for a wearable, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsViewModelTest {
    private val backend = StandInBackend()

    @After
    fun tearDown() = backend.stop()

    private fun rows(wearable: Boolean) = SettingsViewModel(
        BooleanWrapper(wearable), KeyStorageImpl(), backend.users, backend.wallet, FeatureFlagStore(backend.session),
    ).run {
        loadItems()
        // The developer rows belong to the debug menu's job.
        getItems().await().filter { it !is DebugItem }
    }

    @Test
    fun aGuestGetsNoTogglesAndAWearableCountsAsSignedIn() {
        val pages = listOf(OpenUrlItem(backend.server.url + "pages/terms"), SupportLinkItem(backend.server.url + "pages/privacy"))
        assertEquals(listOf(LoginSwitchItem(false), LicensesItem.item) + pages, rows(wearable = false))

        backend.users.setBiometricEnabled(true)
        assertEquals(
            listOf(LoginSwitchItem(true), LogoutItem.item, WalletBiometricItem(false), TouchIdAuthItem(true), LicensesItem.item) +
                pages + DisconnectSensor(false),
            rows(wearable = true),
        )
    }
}
