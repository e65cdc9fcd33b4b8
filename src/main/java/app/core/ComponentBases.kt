package app.core

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.lifecycle.RetainedLifecycle
import dagger.hilt.internal.GeneratedComponent
import io.taltetia.addsensor.ui.AddSensorActivity
import io.taltetia.addsensor.ui.TerabeeScannerActivity
import io.taltetia.app.PwApplication
import io.taltetia.app.ui.governanceVote.GovernanceActivity
import io.taltetia.app.ui.home.HomeActivity
import io.taltetia.app.ui.home.learn.LearnFragment
import io.taltetia.app.ui.home.maps.MapsFragment
import io.taltetia.app.ui.home.sensors.SensorFragment
import io.taltetia.app.ui.home.wallets.WalletFragment
import io.taltetia.app.ui.home.wallets.walletDetail.WalletAssetsDetailActivity
import io.taltetia.app.ui.orders.OrdersActivity
import io.taltetia.app.ui.sensorDetails.SensorDetailActivity
import io.taltetia.app.ui.sensorDetails.changeSensorNameActivity.ChangeSensorNameActivity
import io.taltetia.app.ui.sensorDetails.changeSensorPositionActivity.ChangePositionOnMapActivity
import io.taltetia.app.ui.sensorDetails.changeWalletActivity.ChangeWalletActivity
import io.taltetia.app.ui.sensorDetails.infrastructureShare.InfrastructureShareActivity
import io.taltetia.app.ui.sensorDetails.licenseExtension.LicenseExtensionActivity
import io.taltetia.app.ui.splash.SplashScrActivity
import io.taltetia.app.ui.terabeeWifiSetup.TerabeeWifiSetupActivity
import io.taltetia.app.ui.turtleWifiSetup.SensorWifiSetupActivity
import io.taltetia.common.ui.privacy.PrivacyActivity
import io.taltetia.common.ui.support.SupportActivity
import io.taltetia.common.ui.terms.TermsActivity
import io.taltetia.login.ui.change_password.ChangePasswordActivity
import io.taltetia.login.ui.forgot_password.ForgotPasswordActivity
import io.taltetia.login.ui.login.LoginActivity
import io.taltetia.login.ui.reset_password.ResetPasswordActivity
import io.taltetia.login.ui.signup.SignUpActivity
import io.taltetia.login.ui.verify_email.VerifyActivity
import io.taltetia.wallet.ui.backupPassPhrase.BackupPassphraseActivity
import io.taltetia.wallet.ui.editAccountName.EditAccountNameActivity
import io.taltetia.wallet.ui.walletCreation.WalletCreationActivity
import javax.inject.Provider

/*
 * The bases of the components of the dependency graph (AppComponent) and of their builders. The
 * application's component hands out retained components; each of those hands out the components
 * of its activities, which hand out their fragments' components and the view-model factory.
 */

abstract class AppComponentBase : GeneratedComponent {

    abstract fun injectPwApplication(application: PwApplication)

    abstract fun retainedComponentBuilder(): ActivityRetainedBuilder
}

abstract class ActivityRetainedComponentBase : GeneratedComponent {

    abstract fun getActivityRetainedLifecycle(): RetainedLifecycle

    abstract fun activityComponentBuilder(): ActivityBuilder
}

interface ActivityRetainedBuilder {
    fun build(): ActivityRetainedComponentBase
}

interface ActivityBuilder {
    fun activity(activity: Activity): ActivityBuilder
    fun build(): GeneratedComponent
}

interface FragmentBuilder {
    fun fragment(fragment: Fragment): FragmentBuilder
    fun build(): GeneratedComponent
}

/**
 * Builds the view models: Hilt's view-model factory asks it for the provider of the class it is
 * to create, by the class's name.
 */
abstract class ViewModelComponentBase :
    ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    abstract fun getViewModelProviderMap(): Map<String, ProvidesModule<out ViewModel>>

    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> =
        getViewModelProviderMap() as Map<String, Provider<ViewModel>>

    override fun getHiltViewModelAssistedMap(): Map<String, Any> = emptyMap()
}

/** Builds a view-model component for the saved state of the view model to be created. */
interface ViewModelComponentBuilderBase : ViewModelComponentBuilder {

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilderBase

    /** The view models are not told when they are cleared through the graph. */
    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilderBase = this

    override fun build(): ViewModelComponentBase
}

/** The component that BaseSplashActivity injects the splash screen from. */
interface SplashComponent {
    fun injectSplashScrActivity(activity: SplashScrActivity)
}

/**
 * An activity's component: it injects the activity's members (an inject method per screen),
 * builds its fragments' components and hands Hilt's view-model factory the graph's view models.
 */
abstract class ActivityComponentBase :
    GeneratedComponent,
    FragmentComponentHost,
    DefaultViewModelFactories.ActivityEntryPoint,
    SplashComponent,
    KycActivityComponent {

    abstract fun getHiltViewModelFactory(): DefaultViewModelFactories.InternalFactoryFactory

    override fun getHiltInternalFactoryFactory() = getHiltViewModelFactory()

    abstract fun injectTermsActivity(activity: TermsActivity)

    abstract fun injectSupportActivity(activity: SupportActivity)

    abstract fun injectPrivacyActivity(activity: PrivacyActivity)

    abstract fun injectVerifyActivity(activity: VerifyActivity)

    abstract fun injectEditAccountNameActivity(activity: EditAccountNameActivity)

    abstract fun injectTerabeeScannerActivity(activity: TerabeeScannerActivity)

    abstract fun injectWalletCreationActivity(activity: WalletCreationActivity)

    abstract fun injectHomeActivity(activity: HomeActivity)

    abstract fun injectForgotPasswordActivity(activity: ForgotPasswordActivity)

    abstract fun injectSensorWifiSetupActivity(activity: SensorWifiSetupActivity)

    abstract fun injectTerabeeWifiSetupActivity(activity: TerabeeWifiSetupActivity)

    abstract fun injectLoginActivity(activity: LoginActivity)

    abstract fun injectChangePasswordActivity(activity: ChangePasswordActivity)

    abstract fun injectResetPasswordActivity(activity: ResetPasswordActivity)

    abstract fun injectBackupPassphraseActivity(activity: BackupPassphraseActivity)

    abstract fun injectChangeSensorNameActivity(activity: ChangeSensorNameActivity)

    abstract fun injectChangeWalletActivity(activity: ChangeWalletActivity)

    abstract fun injectSensorDetailActivity(activity: SensorDetailActivity)

    abstract fun injectChangePositionOnMapActivity(activity: ChangePositionOnMapActivity)

    abstract fun injectInfrastructureShareActivity(activity: InfrastructureShareActivity)

    abstract fun injectLicenseExtensionActivity(activity: LicenseExtensionActivity)

    abstract fun injectWalletAssetsDetailActivity(activity: WalletAssetsDetailActivity)

    abstract fun injectSignUpActivity(activity: SignUpActivity)

    abstract fun injectAddSensorActivity(activity: AddSensorActivity)

    abstract fun injectGovernanceActivity(activity: GovernanceActivity)

    abstract fun injectOrdersActivity(activity: OrdersActivity)
}

/** A fragment's component: it injects the fragment's members; its view models are its activity's. */
abstract class FragmentComponentBase : GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint {

    abstract fun getHiltViewModelFactory(): DefaultViewModelFactories.InternalFactoryFactory

    override fun getHiltInternalFactoryFactory() = getHiltViewModelFactory()

    abstract fun injectConfirmDialogFragment(fragment: ConfirmDialogFragment)

    abstract fun injectGeohashDetailFragment(fragment: GeohashDetailFragment)

    abstract fun injectDeleteAccountFragment(fragment: DeleteAccountFragment)

    abstract fun injectLogoutFragment(fragment: LogoutDialogFragment)

    abstract fun injectPassphraseFragment(fragment: PassphraseFragment)

    abstract fun injectWalletFragment(fragment: WalletFragment)

    abstract fun injectSensorFragment(fragment: SensorFragment)

    abstract fun injectGovernanceVoteFragment(fragment: GovernanceVoteFragment)

    abstract fun injectLearnFragment(fragment: LearnFragment)

    abstract fun injectOrderDetailFragment(fragment: OrderDetailFragment)

    abstract fun injectMapsFragment(fragment: MapsFragment)

    abstract fun injectSensorWifiSetupFragment(fragment: SensorWifiSetupFragment)

    abstract fun injectAddSensorFragment(fragment: AddSensorFragment)
}
