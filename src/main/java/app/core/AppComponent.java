package app.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import io.taltetia.addsensor.ui.AddSensorActivity;
import io.taltetia.addsensor.ui.AddSensorViewModel;
import io.taltetia.addsensor.ui.TerabeeScannerActivity;
import io.taltetia.app.PwApplication;
import io.taltetia.app.ui.geoHashDetail.GeohashViewModel;
import io.taltetia.app.ui.governanceVote.GovernanceActivity;
import io.taltetia.app.ui.governanceVote.GovernanceVoteViewModel;
import io.taltetia.app.ui.home.HomeActivity;
import io.taltetia.app.ui.home.learn.LearnFragment;
import io.taltetia.app.ui.home.maps.MapsFragment;
import io.taltetia.app.ui.home.maps.MapsViewModel;
import io.taltetia.app.ui.home.sensors.SensorFragment;
import io.taltetia.app.ui.home.sensors.SensorViewModel;
import io.taltetia.app.ui.home.wallets.WalletFragment;
import io.taltetia.app.ui.home.wallets.WalletViewModel;
import io.taltetia.app.ui.home.wallets.walletDetail.WalletAssetsDetailActivity;
import io.taltetia.app.ui.orders.OrdersActivity;
import io.taltetia.app.ui.orders.OrdersViewModel;
import io.taltetia.app.ui.sensorDetails.SensorDetailActivity;
import io.taltetia.app.ui.sensorDetails.SensorDetailViewModel;
import io.taltetia.app.ui.sensorDetails.changeSensorNameActivity.ChangeSensorNameActivity;
import io.taltetia.app.ui.sensorDetails.changeSensorPositionActivity.ChangePositionOnMapActivity;
import io.taltetia.app.ui.sensorDetails.changeWalletActivity.ChangeWalletActivity;
import io.taltetia.app.ui.sensorDetails.infrastructureShare.InfrastructureShareActivity;
import io.taltetia.app.ui.sensorDetails.licenseExtension.LicenseExtensionActivity;
import io.taltetia.app.ui.sensorDetails.licenseExtension.LicenseExtensionViewModel;
import io.taltetia.app.ui.splash.SplashScrActivity;
import io.taltetia.app.ui.splash.SplashViewModel;
import io.taltetia.app.ui.terabeeWifiSetup.TerabeeWifiSetupActivity;
import io.taltetia.app.ui.terabeeWifiSetup.TerabeeWifiSetupViewModel;
import io.taltetia.app.ui.turtleWifiSetup.SensorWifiSetupActivity;
import io.taltetia.app.ui.turtleWifiSetup.SensorWifiSetupViewModel;
import io.taltetia.common.ui.appUpdate.AppUpdateViewModel;
import io.taltetia.common.ui.auth.AuthViewModel;
import io.taltetia.common.ui.kycVerification.KycVerificationActivity;
import io.taltetia.common.ui.privacy.PrivacyActivity;
import io.taltetia.common.ui.support.SupportActivity;
import io.taltetia.common.ui.terms.TermsActivity;
import io.taltetia.login.ui.change_password.ChangePasswordActivity;
import io.taltetia.login.ui.change_password.ChangePasswordViewModel;
import io.taltetia.login.ui.delete_account.DeleteAccountViewModel;
import io.taltetia.login.ui.forgot_password.ForgotPasswordActivity;
import io.taltetia.login.ui.forgot_password.ForgotPasswordViewModel;
import io.taltetia.login.ui.login.LoginActivity;
import io.taltetia.login.ui.login.LoginViewModel;
import io.taltetia.login.ui.logout.LogoutViewModel;
import io.taltetia.login.ui.reset_password.ResetPasswordActivity;
import io.taltetia.login.ui.reset_password.ResetPasswordViewModel;
import io.taltetia.login.ui.signup.SignUpActivity;
import io.taltetia.login.ui.signup.SignUpViewModel;
import io.taltetia.login.ui.verify_email.VerifyActivity;
import io.taltetia.login.ui.verify_email.VerifyEmailViewModel;
import io.taltetia.wallet.ui.backupPassPhrase.BackupPassphraseActivity;
import io.taltetia.wallet.ui.editAccountName.EditAccountNameActivity;
import io.taltetia.wallet.ui.walletCreation.WalletCreationActivity;
import io.taltetia.wallet.ui.walletCreation.WalletCreationViewModel;

import com.google.gson.Gson;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Application-wide dependency graph: builds the singletons from the modules and
 * hands out the retained, activity, fragment and view model sub-components.
 */
public final class AppComponent extends AppComponentBase {
    /**
     * Provider fields for the shared app-wide objects. initialize() assigns every one of them from
     * the constructor, and SingletonProvider reads them only inside get(). That means every field
     * is set before any object graph is resolved.
     */
    public ProvidesModule<UnitBooleanHandler> unitBooleanHandlerProvider;
    public ProvidesModule<DeleteCascadeUseCase> deleteCascadeUseCaseProvider;
    public ProvidesModule<MapRepository> mapRepositoryProvider;
    public ProvidesModule<VoteRepository> voteRepositoryProvider;
    public ProvidesModule<FeatureStore> featureStoreProvider;
    public ProvidesModule<EspGateway> espRepositoryProvider;
    public ProvidesModule<TurtleRepository> espBleSourceProvider;
    public ProvidesModule<KeyStorage> keyStorageProvider;
    /**
     * Four fields share the type ProvidesModule<OkHttpClient>: terabee (id 28), wifi (id 32),
     * plain (id 8) and auth (id 3). Only the field name tells them apart, so passing the wrong one
     * still compiles but sends requests through a differently configured client.
     */
    public ProvidesModule<OkHttpClient> terabeeOkHttpClientProvider;
    public ProvidesModule<TerabeeApi> terabeeApiProvider;
    public ProvidesModule<ConnectivityManager> connectivityManagerProvider;
    public ProvidesModule<WifiManager> wifiManagerProvider;
    public ProvidesModule<WifiConnectionManager> wifiConnectionManagerProvider;
    public ProvidesModule<OkHttpClient> wifiOkHttpClientProvider;
    public ProvidesModule<TerabeeDataSource> terabeeDataSourceProvider;
    public ProvidesModule<TerabeeDeviceSource> terabeeDeviceSourceProvider;
    public ProvidesModule<EncryptedPreferences> accountPreferencesProvider;
    public ProvidesModule<EncryptedAuthInterceptor> encryptedAuthInterceptorProvider;
    public ProvidesModule<OkHttpClient> plainOkHttpClientProvider;
    public ProvidesModule<AuthApi> authApiProvider;
    public ProvidesModule<RefreshTokenInterceptor> refreshTokenInterceptorProvider;
    public ProvidesModule<OkHttpClient> authOkHttpClientProvider;
    public ProvidesModule<RemoteApi> remoteApiProvider;
    public ProvidesModule<SharedPreferences> sharedPreferencesProvider;
    public ProvidesModule<SessionStore> sessionStoreProvider;
    public ProvidesModule<Gson> jsonConverterProvider;
    public ProvidesModule<RemoteDataSource> remoteDataSourceProvider;
    public ProvidesModule<WalletService> walletServiceProvider;
    public ProvidesModule<WalletRepository> walletRepositoryProvider;
    public ProvidesModule<SensorRepository> sensorRepositoryProvider;
    public ProvidesModule<FirebaseDataSource> remoteTokenRepoProvider;
    public ProvidesModule<SystemDataSource> profileDataSourceProvider;
    public ProvidesModule<UserRepository> userRepositoryProvider;
    /**
     * Field initialisers run before the constructor body, so self is already non-null when
     * initialize() hands it to each SingletonProvider.
     */
    public final AppComponent self = this;
    /**
     * Module instances are kept so that the factory methods and the static access helpers can read
     * them at resolution time, long after construction.
     */
    public final ApplicationModule applicationModule;
    public final ConfigModule configModule;
    public final NavigationModule navigationModule;
    public final RepositoryModule repositoryModule;
    public final DataSourceModule dataSourceModule;
    public final NetworkModule networkModule;
    public final PreferencesModule preferencesModule;
    public final UseCaseModule useCaseModule;

    /**
     * The trailing AppComponentSupport argument only selects this overload and is never read.
     * AppComponentBuilder.build() passes null for it.
     */
    public AppComponent(NetworkModule networkModule, ApplicationModule applicationModule, ConfigModule configModule,
                        DataSourceModule dataSourceModule, PreferencesModule preferencesModule,
                        NavigationModule navigationModule, RepositoryModule repositoryModule,
                        UseCaseModule useCaseModule, AppComponentSupport marker) {
        this(networkModule, applicationModule, configModule, dataSourceModule, preferencesModule, navigationModule,
                repositoryModule, useCaseModule);
    }

    /**
     * These static helpers give the nested provider and sub-component classes one entry point per
     * binding. Each helper calls the matching instance method and adds nothing of its own.
     */
    public static RemoteApi accessRemoteApi(AppComponent component) {
        return component.remoteApi();
    }

    public static OkHttpClient accessAuthOkHttpClient(AppComponent component) {
        return component.authOkHttpClient();
    }

    public static EncryptedAuthInterceptor accessEncryptedAuthInterceptor(AppComponent component) {
        return component.encryptedAuthInterceptor();
    }

    public static EncryptedPreferences accessAccountPreferences(AppComponent component) {
        return component.accountPreferences();
    }

    public static RefreshTokenInterceptor accessRefreshTokenInterceptor(AppComponent component) {
        return component.refreshTokenInterceptor();
    }

    public static AuthApi accessAuthApi(AppComponent component) {
        return component.authApi();
    }

    public static OkHttpClient accessPlainOkHttpClient(AppComponent component) {
        return component.plainOkHttpClient();
    }

    public static SessionStore accessSessionStore(AppComponent component) {
        return component.sessionStore();
    }

    public static SharedPreferences accessSharedPreferences(AppComponent component) {
        return component.sharedPreferences();
    }

    /**
     * Used only by SingletonProvider case 11. Gson has no instance method here, so the
     * provider goes straight to JsonConverterFactory with this module.
     */
    public static PreferencesModule accessPreferencesModule(AppComponent component) {
        return component.preferencesModule;
    }

    public static WalletRepository accessWalletRepository(AppComponent component) {
        return component.walletRepository();
    }

    public static WalletService accessWalletService(AppComponent component) {
        return component.walletService();
    }

    public static UserRepository accessUserRepository(AppComponent component) {
        return component.userRepository();
    }

    public static FirebaseDataSource accessRemoteTokenRepo(AppComponent component) {
        return component.remoteTokenRepo();
    }

    public static SystemDataSource accessProfileDataSource(AppComponent component) {
        return component.profileDataSource();
    }

    public static UnitBooleanHandler accessUnitBooleanHandler(AppComponent component) {
        return component.unitBooleanHandler();
    }

    public static DeleteCascadeUseCase accessDeleteCascadeUseCase(AppComponent component) {
        return component.deleteCascadeUseCase();
    }

    public static MapRepository accessMapRepository(AppComponent component) {
        return component.mapRepository();
    }

    public static VoteRepository accessVoteRepository(AppComponent component) {
        return component.voteRepository();
    }

    public static FeatureStore accessFeatureStore(AppComponent component) {
        return component.featureStore();
    }

    public static TurtleRepository accessEspBleSource(AppComponent component) {
        return component.espBleSource();
    }

    public static EspGateway accessEspRepository(AppComponent component) {
        return component.espRepository();
    }

    public static KeyStorage accessKeyStorage(AppComponent component) {
        return component.keyStorage();
    }

    public static TerabeeDeviceSource accessTerabeeDeviceSource(AppComponent component) {
        return component.terabeeDeviceSource();
    }

    public static TerabeeDataSource accessTerabeeDataSource(AppComponent component) {
        return component.terabeeDataSource();
    }

    public static TerabeeApi accessTerabeeApi(AppComponent component) {
        return component.terabeeApi();
    }

    /**
     * Used by SingletonProvider cases 28 and 32, which build the terabee and wifi OkHttpClients
     * straight from their factories with this module.
     */
    public static NetworkModule accessNetworkModule(AppComponent component) {
        return component.networkModule;
    }

    public static ConnectivityManager accessConnectivityManager(AppComponent component) {
        return component.connectivityManager();
    }

    public static ServiceNotifier accessServiceNotifier(AppComponent component) {
        return component.serviceNotifier();
    }

    public static WifiManager accessWifiManager(AppComponent component) {
        return component.wifiManager();
    }

    public static LoginNavigator accessLoginNavigator(AppComponent component) {
        return component.loginNavigator();
    }

    public static WifiConnectionManager accessWifiConnectionManager(AppComponent component) {
        return component.wifiConnectionManager();
    }

    public static SensorNavigator accessSensorNavigator(AppComponent component) {
        return component.sensorNavigator();
    }

    public static WalletNavigator accessWalletNavigator(AppComponent component) {
        return component.walletNavigator();
    }

    public static Navigator accessNavigator(AppComponent component) {
        return component.navigator();
    }

    public static ConfigModule accessConfigModule(AppComponent component) {
        return component.configModule;
    }

    public static ApplicationModule accessApplicationModule(AppComponent component) {
        return component.applicationModule;
    }

    public static ReportNavigator accessReportNavigator(AppComponent component) {
        return component.reportNavigator();
    }

    public static SensorDetailNavigator accessSensorDetailNavigator(AppComponent component) {
        return component.sensorDetailNavigator();
    }

    public static HomeNavigator accessHomeNavigator(AppComponent component) {
        return component.homeNavigator();
    }

    public static ProfileNavigator accessProfileNavigator(AppComponent component) {
        return component.profileNavigator();
    }

    /**
     * Returns the raw provider rather than a resolved value. Callers in ViewModelComponent cast
     * the result of get(), and that cast is unchecked. The type it expects must match what case 0
     * of SingletonProvider returns, or the failure shows up as a ClassCastException at the call
     * site.
     */
    public static ProvidesModule accessSensorRepositoryProvider(AppComponent component) {
        return component.sensorRepositoryProvider;
    }

    /**
     * The null argument only picks the marker constructor. The builder starts with every module
     * field unset.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder(null);
    }

    public static ProvidesModule accessWalletRepositoryProvider(AppComponent component) {
        return component.walletRepositoryProvider;
    }

    public static ProvidesModule accessUserRepositoryProvider(AppComponent component) {
        return component.userRepositoryProvider;
    }

    public static ProvidesModule accessUnitBooleanHandlerProvider(AppComponent component) {
        return component.unitBooleanHandlerProvider;
    }

    public static ProvidesModule accessDeleteCascadeUseCaseProvider(AppComponent component) {
        return component.deleteCascadeUseCaseProvider;
    }

    public static ProvidesModule accessMapRepositoryProvider(AppComponent component) {
        return component.mapRepositoryProvider;
    }

    public static ProvidesModule accessVoteRepositoryProvider(AppComponent component) {
        return component.voteRepositoryProvider;
    }

    public static ProvidesModule accessFeatureStoreProvider(AppComponent component) {
        return component.featureStoreProvider;
    }

    public static ProvidesModule accessEspBleSourceProvider(AppComponent component) {
        return component.espBleSourceProvider;
    }

    public static ProvidesModule accessKeyStorageProvider(AppComponent component) {
        return component.keyStorageProvider;
    }

    public static ProvidesModule accessTerabeeDeviceSourceProvider(AppComponent component) {
        return component.terabeeDeviceSourceProvider;
    }

    public static SensorRepository accessSensorRepository(AppComponent component) {
        return component.sensorRepository();
    }

    public static RemoteDataSource accessRemoteDataSource(AppComponent component) {
        return component.remoteDataSource();
    }

    /**
     * Plain mapper graph, built anew on each call. It is reached only through
     * remoteDataSourceImpl().
     */
    public final CollectibleMapper collectibleMapper() {
        return new CollectibleMapper();
    }

    /**
     * Every navigator method below passes a new AppNavigator to its factory, so the navigator
     * objects are not shared between call sites or between injected screens.
     */
    public final ReportNavigator reportNavigator() {
        return ReportNavigatorFactory.provide(navigationModule, new AppNavigator());
    }

    /**
     * Each call builds a new SessionDataSource. Code that needs the shared instance must go
     * through sessionStoreProvider (id 9).
     */
    public final SessionStore sessionStore() {
        return SessionStoreFactory.provide(dataSourceModule, sessionDataSource());
    }

    /**
     * Reads two separate preference stores, EncryptedPreferences (id 5) and SharedPreferences (id
     * 10). Both providers must already be assigned, which initialize() guarantees before any
     * get().
     */
    public final SessionDataSource sessionDataSource() {
        return new SessionDataSource(accountPreferencesProvider.get(), sharedPreferencesProvider.get());
    }

    public final LoginNavigator loginNavigator() {
        return LoginNavigatorFactory.provide(navigationModule, new AppNavigator());
    }

    /**
     * Reached through provider id 19. A direct call builds a second MapRepositoryImpl.
     */
    public final MapRepository mapRepository() {
        return MapRepositoryFactory.provide(repositoryModule, mapRepositoryImpl());
    }

    /**
     * How long the map's values are kept is read from ConfigModule when the repository is built
     * and is then fixed for that instance.
     */
    public final MapRepositoryImpl mapRepositoryImpl() {
        return new MapRepositoryImpl(remoteDataSourceProvider.get(), configModule.mapCacheInMinutes());
    }

    /**
     * Part of the chain behind id 3: it needs the encrypted auth interceptor (id 4) and the
     * refresh interceptor (id 6).
     */
    public final OkHttpClient authOkHttpClient() {
        return AuthOkHttpClientFactory.provide(networkModule, encryptedAuthInterceptorProvider.get(),
                refreshTokenInterceptorProvider.get());
    }

    /**
     * Gets no interceptor from this component. AuthApi (id 7) is built on top of this client.
     */
    public final OkHttpClient plainOkHttpClient() {
        return PlainOkHttpClientFactory.provide(networkModule);
    }

    /**
     * Builds its own mappers, so each OrderMapper has separate mapper instances.
     */
    public final OrderMapper orderMapper() {
        return new OrderMapper(new BillingAddressMapper(), new ProductMapper());
    }

    public final ProfileNavigator profileNavigator() {
        return ProfileNavigatorFactory.provide(navigationModule, new AppNavigator());
    }

    /**
     * Resolving RemoteApi (id 2) forces the auth client (id 3), and with it both auth
     * interceptors, to be built first.
     */
    public final RemoteApi remoteApi() {
        return RemoteApiFactory.provide(networkModule, authOkHttpClientProvider.get());
    }

    /**
     * Needs the user repository (id 14) and the wallet repository (id 12). Because it is not
     * cached here, each DeleteCascadeUseCase build gets its own instance.
     */
    public final RefreshWalletUseCase refreshWalletUseCase() {
        return new RefreshWalletUseCase(userRepositoryProvider.get(), walletRepositoryProvider.get());
    }

    /**
     * The refresh interceptor depends on AuthApi (id 7), and AuthApi uses the plain client (id 8),
     * not the auth client (id 3). If AuthApi were switched to authOkHttpClientProvider, resolving
     * id 3 would need 6, then 7, then 3 again, and get() would recurse without end.
     */
    public final RefreshTokenInterceptor refreshTokenInterceptor() {
        return RefreshTokenInterceptorFactory.provide(networkModule, accountPreferencesProvider.get(),
                authApiProvider.get());
    }

    /**
     * Reached through provider id 1. Almost every repository reads remoteDataSourceProvider, so
     * this is the main shared network entry point.
     */
    public final RemoteDataSource remoteDataSource() {
        return RemoteDataSourceFactory.provide(dataSourceModule, remoteDataSourceImpl());
    }

    /**
     * The arguments are positional and several mappers share similar types. Reordering them
     * against the RemoteDataSourceImpl constructor can compile and still wire the wrong mapper.
     * The last four come from the shared providers: RemoteApi (2), AuthApi (7), SessionStore (9)
     * and Gson (11).
     */
    public final RemoteDataSourceImpl remoteDataSourceImpl() {
        return new RemoteDataSourceImpl(sensorToActivateMapper(), new LicenseInfoMapper(),
                new LicenseTotalCountMapper(), new SensorMapper(), new AddSensorLocationMapper(),
                sensorByLocationMapper(), new ActivateLicenseResponseConverter(), new LoginResponseMapper(),
                new VoteMapper(), collectibleMapper(), configurationMapper(), new WearableDataRequestConverter(),
                geoHashMapper(), new ErrorResponseMapper(), userSensorsDataMapper(), clusterDataMapper(),
                new GenerateNftMapper(), new LicensesAndExtensionsMapper(new LicensesExtensionsMapper()),
                new KycSessionMapper(), orderMapper(), remoteApiProvider.get(), authApiProvider.get(),
                sessionStoreProvider.get(), jsonConverterProvider.get());
    }

    public final SensorByLocationMapper sensorByLocationMapper() {
        return new SensorByLocationMapper();
    }

    public final SensorDetailNavigator sensorDetailNavigator() {
        return SensorDetailNavigatorFactory.provide(navigationModule, new AppNavigator());
    }

    public final SensorToActivateMapper sensorToActivateMapper() {
        return new SensorToActivateMapper();
    }

    /**
     * Reached through provider id 0. The implementation also needs the wallet repository (id 12).
     */
    public final SensorRepository sensorRepository() {
        return SensorRepositoryFactory.provide(repositoryModule, sensorRepositoryImpl());
    }

    /**
     * The map cache's lifetime and the troubleshooting flag are read from ConfigModule at build
     * time.
     */
    public final SensorRepositoryImpl sensorRepositoryImpl() {
        return new SensorRepositoryImpl(remoteDataSourceProvider.get(), walletRepositoryProvider.get(),
                configModule.mapCacheInMinutes(), configModule.troubleshootingNftPlanetEnabled());
    }

    /**
     * Like the navigators, each call passes a new AppNavigator. SensorDetailActivity and
     * ServiceStatusFragment therefore each get their own notifier.
     */
    public final ServiceNotifier serviceNotifier() {
        return ServiceNotifierFactory.provide(navigationModule, new AppNavigator());
    }

    /**
     * Every call returns a new builder bound to this component. The component it builds shares
     * this component's singletons.
     */
    @Override
    public ActivityRetainedBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder(self, null);
    }

    public final Navigator navigator() {
        return NavigatorFactory.provide(navigationModule, new AppNavigator());
    }

    /**
     * The context comes from ApplicationModule, so the preferences are tied to the application
     * context rather than to any activity.
     */
    public final SharedPreferences sharedPreferences() {
        return SharedPreferencesFactory.provide(preferencesModule, ContextFactory.provide(applicationModule));
    }

    public final SystemDataSource profileDataSource() {
        return ProfileDataSourceFactory.provide(dataSourceModule, new ProfileDataSourceImpl());
    }

    public final AccountMapper accountMapper() {
        return new AccountMapper(new AlgorandAddressMapper(), new AssetHoldingConverter());
    }

    /**
     * Uses the terabee client (id 28), not the auth or plain client.
     */
    public final TerabeeApi terabeeApi() {
        return TerabeeApiFactory.provide(networkModule, terabeeOkHttpClientProvider.get());
    }

    public final UnitBooleanHandler unitBooleanHandler() {
        return UnitBooleanHandlerFactory.provide(useCaseModule, new UnitBooleanHandlerImpl());
    }

    /**
     * Reached through provider id 26.
     */
    public final TerabeeDataSource terabeeDataSource() {
        return TerabeeDataSourceFactory.provide(dataSourceModule, terabeeDataSourceImpl());
    }

    public final SensorNavigator sensorNavigator() {
        return SensorNavigatorFactory.provide(navigationModule, new AppNavigator());
    }

    /**
     * Uses the terabee API (27), the connectivity manager (29), the wifi manager (30), the wifi
     * connection manager (31) and the wifi client (32). Resolving id 26 therefore builds all of
     * them.
     */
    public final TerabeeDataSourceImpl terabeeDataSourceImpl() {
        return new TerabeeDataSourceImpl(terabeeApiProvider.get(), ContextFactory.provide(applicationModule),
                connectivityManagerProvider.get(), wifiManagerProvider.get(), wifiConnectionManagerProvider.get(),
                wifiOkHttpClientProvider.get());
    }

    /**
     * Each call builds a new AlgorandDataSourceImpl. The shared service is walletServiceProvider
     * (id 13).
     */
    public final WalletService walletService() {
        return WalletServiceFactory.provide(dataSourceModule, walletDataSource());
    }

    public final TerabeeDeviceSource terabeeDeviceSource() {
        return TerabeeDeviceSourceFactory.provide(repositoryModule, terabeeDeviceSourceImpl());
    }

    /**
     * Wallet calls go through the auth client (id 3), so they carry the same interceptors as
     * RemoteApi. The node's address and the planet asset are read from ConfigModule when this is
     * built.
     */
    public final AlgorandDataSourceImpl walletDataSource() {
        return new AlgorandDataSourceImpl(accountPreferencesProvider.get(), accountMapper(), assetMapper(),
                authOkHttpClientProvider.get(), configModule.walletHost(), configModule.walletPort(),
                configModule.planetAssetId());
    }

    public final TerabeeDataSourceDelegate terabeeDeviceSourceImpl() {
        return new TerabeeDataSourceDelegate(terabeeDataSourceProvider.get());
    }

    public final AssetMapper assetMapper() {
        return new AssetMapper(new AssetParamsMapper());
    }

    /**
     * The wifi and connectivity managers come from the shared providers 30 and 29. The factory is
     * looked up on PreferencesModule.
     */
    public final WifiConnectionManager wifiConnectionManager() {
        return WifiConnectionManagerFactory.provide(preferencesModule, wifiManagerProvider.get(),
                connectivityManagerProvider.get());
    }

    /**
     * Uses the plain client on purpose. See refreshTokenInterceptor() for the recursion this
     * avoids.
     */
    public final AuthApi authApi() {
        return AuthApiFactory.provide(networkModule, plainOkHttpClientProvider.get());
    }

    /**
     * Reached through provider id 23. A direct call builds a new EspManager each time.
     */
    public final EspGateway espRepository() {
        return EspRepositoryFactory.provide(dataSourceModule, espManager());
    }

    /**
     * Needs only EncryptedPreferences (id 5).
     */
    public final EncryptedAuthInterceptor encryptedAuthInterceptor() {
        return EncryptedAuthInterceptorFactory.provide(networkModule, accountPreferencesProvider.get());
    }

    /**
     * Two separate values are taken from ConfigModule, an ESP config and ESP settings. Each
     * EspManager gets new device, state and network mapper instances.
     */
    public final EspManager espManager() {
        return new EspManager(ContextFactory.provide(applicationModule), new BleDeviceMapper(),
                new ConnectionStateConverter(), new WifiMapper(), EspConfigFactory.provide(configModule),
                EspSettingsFactory.provide(configModule));
    }

    public final KeyStorage keyStorage() {
        return KeyStorageFactory.provide(useCaseModule, new KeyStorageImpl());
    }

    /**
     * Reached through provider id 22. It depends on the ESP repository (id 23), not on a new
     * EspManager.
     */
    public final TurtleRepository espBleSource() {
        return EspBleSourceFactory.provide(repositoryModule, espBleDataSource());
    }

    public final EspBleDataSource espBleDataSource() {
        return new EspBleDataSource(espRepositoryProvider.get());
    }

    /**
     * Reached through provider id 18. The use case holds a RefreshWalletUseCase built for it
     * alone.
     */
    public final DeleteCascadeUseCase deleteCascadeUseCase() {
        return DeleteCascadeUseCaseFactory.provide(useCaseModule, refreshWalletUseCase());
    }

    public final ClusterDataMapper clusterDataMapper() {
        return new ClusterDataMapper(new UserSensorDataLocationMapper());
    }

    public final UserRepository userRepository() {
        return UserRepositoryFactory.provide(repositoryModule, userRepositoryImpl());
    }

    public final ConfigurationMapper configurationMapper() {
        return new ConfigurationMapper(new ColorResponseMapper(), new TroubleshootingMapper());
    }

    /**
     * Needs the remote data source (1), the session store (9), the remote token repo (15) and the
     * profile data source (16). A cycle back to id 14 from any of these would make get() recurse.
     */
    public final UserRepositoryImpl userRepositoryImpl() {
        return new UserRepositoryImpl(remoteDataSourceProvider.get(), sessionStoreProvider.get(),
                remoteTokenRepoProvider.get(), profileDataSourceProvider.get());
    }

    /**
     * The context comes from ApplicationModule. The factory is looked up on PreferencesModule,
     * like the wifi manager.
     */
    public final ConnectivityManager connectivityManager() {
        return ConnectivityManagerFactory.provide(preferencesModule, ContextFactory.provide(applicationModule));
    }

    public final UserSensorsDataMapper userSensorsDataMapper() {
        return new UserSensorsDataMapper(new UserSensorDataLocationMapper(), new GeoHashValuesMapper());
    }

    public final FeatureStore featureStore() {
        return FeatureStoreFactory.provide(repositoryModule, featureFlagStore());
    }

    public final VoteRepository voteRepository() {
        return VoteRepositoryFactory.provide(repositoryModule, voteRepositoryImpl());
    }

    /**
     * Feature flags read from the shared session store (id 9). Every FeatureStore build sees the
     * same session state.
     */
    public final FeatureFlagStore featureFlagStore() {
        return new FeatureFlagStore(sessionStoreProvider.get());
    }

    /**
     * Needs the remote data source (1), the wallet service (13) and the session store (9).
     */
    public final VoteRepositoryImpl voteRepositoryImpl() {
        return new VoteRepositoryImpl(remoteDataSourceProvider.get(), walletServiceProvider.get(),
                sessionStoreProvider.get());
    }

    /**
     * Reached through provider id 5. Both auth interceptors, SessionDataSource and
     * WalletDataSource read this shared instance.
     */
    public final EncryptedPreferences accountPreferences() {
        return AccountPreferencesFactory.provide(preferencesModule, ContextFactory.provide(applicationModule));
    }

    public final WalletNavigator walletNavigator() {
        return WalletNavigatorFactory.provide(navigationModule, new AppNavigator());
    }

    public final FirebaseDataSource remoteTokenRepo() {
        return RemoteTokenRepoFactory.provide(dataSourceModule, new RemoteTokenRepoImpl());
    }

    public final WalletRepository walletRepository() {
        return WalletRepositoryFactory.provide(repositoryModule, walletRepositoryImpl());
    }

    public final GeoHashMapper geoHashMapper() {
        return new GeoHashMapper(new GeoHashSensorsMapper(), new GeoHashValuesMapper());
    }

    /**
     * Needs the session store (9), the wallet service (13) and the remote data source (1). The
     * sensor repository in turn depends on this one.
     */
    public final WalletRepositoryImpl walletRepositoryImpl() {
        return new WalletRepositoryImpl(sessionStoreProvider.get(), walletServiceProvider.get(),
                remoteDataSourceProvider.get());
    }

    public final WifiManager wifiManager() {
        return WifiManagerFactory.provide(preferencesModule, ContextFactory.provide(applicationModule));
    }

    public final HomeNavigator homeNavigator() {
        return HomeNavigatorFactory.provide(navigationModule, new AppNavigator());
    }

    /**
     * Each field is paired with one id, and that id must return the field's type in the
     * SingletonProvider.get() switch. Fields may be assigned in any order because no get() runs
     * while this method executes. Calling get() from here would reach fields that are still null.
     */
    public final void initialize(NetworkModule networkModule, ApplicationModule applicationModule,
                                 ConfigModule configModule, DataSourceModule dataSourceModule,
                                 PreferencesModule preferencesModule, NavigationModule navigationModule,
                                 RepositoryModule repositoryModule, UseCaseModule useCaseModule) {
        // Each provider is memoised and resolved lazily by its id in SingletonProvider.
        accountPreferencesProvider = ProviderCheck.provider(new SingletonProvider<>(self, 5));
        encryptedAuthInterceptorProvider = ProviderCheck.provider(new SingletonProvider<>(self, 4));
        plainOkHttpClientProvider = ProviderCheck.provider(new SingletonProvider<>(self, 8));
        authApiProvider = ProviderCheck.provider(new SingletonProvider<>(self, 7));
        refreshTokenInterceptorProvider = ProviderCheck.provider(new SingletonProvider<>(self, 6));
        // Id 3 is the auth client. The remote API (2) and the wallet data source depend on it.
        authOkHttpClientProvider = ProviderCheck.provider(new SingletonProvider<>(self, 3));
        remoteApiProvider = ProviderCheck.provider(new SingletonProvider<>(self, 2));
        sharedPreferencesProvider = ProviderCheck.provider(new SingletonProvider<>(self, 10));
        sessionStoreProvider = ProviderCheck.provider(new SingletonProvider<>(self, 9));
        jsonConverterProvider = ProviderCheck.provider(new SingletonProvider<>(self, 11));
        // Id 1 is the remote data source. It needs ids 2, 7, 9 and 11 when first resolved.
        remoteDataSourceProvider = ProviderCheck.provider(new SingletonProvider<>(self, 1));
        walletServiceProvider = ProviderCheck.provider(new SingletonProvider<>(self, 13));
        walletRepositoryProvider = ProviderCheck.provider(new SingletonProvider<>(self, 12));
        // Id 0 is the sensor repository. It is assigned late in this list, which is fine because
        // resolution is deferred to get().
        sensorRepositoryProvider = ProviderCheck.provider(new SingletonProvider<>(self, 0));
        remoteTokenRepoProvider = ProviderCheck.provider(new SingletonProvider<>(self, 15));
        profileDataSourceProvider = ProviderCheck.provider(new SingletonProvider<>(self, 16));
        userRepositoryProvider = ProviderCheck.provider(new SingletonProvider<>(self, 14));
        unitBooleanHandlerProvider = ProviderCheck.provider(new SingletonProvider<>(self, 17));
        deleteCascadeUseCaseProvider = ProviderCheck.provider(new SingletonProvider<>(self, 18));
        mapRepositoryProvider = ProviderCheck.provider(new SingletonProvider<>(self, 19));
        voteRepositoryProvider = ProviderCheck.provider(new SingletonProvider<>(self, 20));
        featureStoreProvider = ProviderCheck.provider(new SingletonProvider<>(self, 21));
        espRepositoryProvider = ProviderCheck.provider(new SingletonProvider<>(self, 23));
        espBleSourceProvider = ProviderCheck.provider(new SingletonProvider<>(self, 22));
        keyStorageProvider = ProviderCheck.provider(new SingletonProvider<>(self, 24));
        // Ids 28 and 32 are the only providers here with no instance method behind them. They
        // build their clients straight from NetworkModule.
        terabeeOkHttpClientProvider = ProviderCheck.provider(new SingletonProvider<>(self, 28));
        terabeeApiProvider = ProviderCheck.provider(new SingletonProvider<>(self, 27));
        connectivityManagerProvider = ProviderCheck.provider(new SingletonProvider<>(self, 29));
        wifiManagerProvider = ProviderCheck.provider(new SingletonProvider<>(self, 30));
        wifiConnectionManagerProvider = ProviderCheck.provider(new SingletonProvider<>(self, 31));
        wifiOkHttpClientProvider = ProviderCheck.provider(new SingletonProvider<>(self, 32));
        terabeeDataSourceProvider = ProviderCheck.provider(new SingletonProvider<>(self, 26));
        terabeeDeviceSourceProvider = ProviderCheck.provider(new SingletonProvider<>(self, 25));
    }

    /**
     * The modules are stored before initialize() runs. That order matters only because
     * SingletonProvider later reads them through this component's fields.
     */
    public AppComponent(NetworkModule networkModule, ApplicationModule applicationModule, ConfigModule configModule,
                        DataSourceModule dataSourceModule, PreferencesModule preferencesModule,
                        NavigationModule navigationModule, RepositoryModule repositoryModule,
                        UseCaseModule useCaseModule) {
        this.applicationModule = applicationModule;
        this.configModule = configModule;
        this.navigationModule = navigationModule;
        this.repositoryModule = repositoryModule;
        this.dataSourceModule = dataSourceModule;
        this.networkModule = networkModule;
        this.preferencesModule = preferencesModule;
        this.useCaseModule = useCaseModule;
        // Runs last, so every module field is final and set before any provider can be asked for a
        // value.
        initialize(networkModule, applicationModule, configModule, dataSourceModule, preferencesModule,
                navigationModule, repositoryModule, useCaseModule);
    }

    /**
     * PwApplication has no members injected by this component.
     */
    @Override
    public void injectPwApplication(PwApplication application) {}

    /**
     * One class serves every app-wide binding and chooses what to build by id. The id is fixed at
     * construction and never changes.
     */
    public static final class SingletonProvider<T> implements ProvidesModule<T> {
        public final AppComponent component;
        public final int id;

        public SingletonProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        /**
         * The cast to T is unchecked. A field wired to the wrong id fails only when its value is
         * used, not here.
         */
        @Override
        public T get() {
            switch (id) {
                case 0:
                    return (T) AppComponent.accessSensorRepository(component);
                case 1:
                    return (T) AppComponent.accessRemoteDataSource(component);
                case 2:
                    return (T) AppComponent.accessRemoteApi(component);
                case 3:
                    return (T) AppComponent.accessAuthOkHttpClient(component);
                case 4:
                    return (T) AppComponent.accessEncryptedAuthInterceptor(component);
                case 5:
                    return (T) AppComponent.accessAccountPreferences(component);
                case 6:
                    return (T) AppComponent.accessRefreshTokenInterceptor(component);
                case 7:
                    return (T) AppComponent.accessAuthApi(component);
                case 8:
                    return (T) AppComponent.accessPlainOkHttpClient(component);
                case 9:
                    return (T) AppComponent.accessSessionStore(component);
                case 10:
                    return (T) AppComponent.accessSharedPreferences(component);
                // Case 11 has no instance method. JsonConverterFactory gets the PreferencesModule
                // directly.
                case 11:
                    return (T) JsonConverterFactory.provide(AppComponent.accessPreferencesModule(component));
                case 12:
                    return (T) AppComponent.accessWalletRepository(component);
                case 13:
                    return (T) AppComponent.accessWalletService(component);
                case 14:
                    return (T) AppComponent.accessUserRepository(component);
                case 15:
                    return (T) AppComponent.accessRemoteTokenRepo(component);
                case 16:
                    return (T) AppComponent.accessProfileDataSource(component);
                case 17:
                    return (T) AppComponent.accessUnitBooleanHandler(component);
                case 18:
                    return (T) AppComponent.accessDeleteCascadeUseCase(component);
                case 19:
                    return (T) AppComponent.accessMapRepository(component);
                case 20:
                    return (T) AppComponent.accessVoteRepository(component);
                case 21:
                    return (T) AppComponent.accessFeatureStore(component);
                case 22:
                    return (T) AppComponent.accessEspBleSource(component);
                case 23:
                    return (T) AppComponent.accessEspRepository(component);
                case 24:
                    return (T) AppComponent.accessKeyStorage(component);
                case 25:
                    return (T) AppComponent.accessTerabeeDeviceSource(component);
                case 26:
                    return (T) AppComponent.accessTerabeeDataSource(component);
                case 27:
                    return (T) AppComponent.accessTerabeeApi(component);
                // Case 28 is the terabee client, used only by TerabeeApi (id 27).
                case 28:
                    return (T) TerabeeOkHttpClientFactory.provide(AppComponent.accessNetworkModule(component));
                case 29:
                    return (T) AppComponent.accessConnectivityManager(component);
                case 30:
                    return (T) AppComponent.accessWifiManager(component);
                case 31:
                    return (T) AppComponent.accessWifiConnectionManager(component);
                // Case 32 is the wifi client, used only by TerabeeDataSourceImpl.
                case 32:
                    return (T) WifiOkHttpClientFactory.provide(AppComponent.accessNetworkModule(component));
                // Ids run from 0 to 32 with no gaps. Any other id means a field was built with a
                // number that has no case.
                default:
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Holds the retained lifecycle and starts the per-activity component. It reads shared
     * singletons through appComponent.
     */
    public static final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
        public ProvidesModule lifecycleProvider;
        public final ActivityRetainedComponent activityRetainedComponent = this;
        public final AppComponent appComponent;

        public ActivityRetainedComponent(AppComponent appComponent, AppComponentSupport marker) {
            this(appComponent);
        }

        /**
         * The cast is unchecked. Only id 0 exists, and that id returns the retained lifecycle.
         */
        @Override
        public RetainedLifecycle getActivityRetainedLifecycle() {
            return (RetainedLifecycle) lifecycleProvider.get();
        }

        /**
         * Every call returns a new builder. activity(...) must be called on it before build().
         */
        @Override
        public ActivityBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder(appComponent, activityRetainedComponent, null);
        }

        /**
         * Called from the constructor after appComponent is set. The provider itself reads nothing
         * until get().
         */
        public final void initialize() {
            lifecycleProvider = ProviderCheck.provider(
                    new RetainedSwitchingProvider<>(appComponent, activityRetainedComponent, 0));
        }

        public ActivityRetainedComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            initialize();
        }

        /**
         * Serves only id 0. The component argument is kept for symmetry and is not read by get().
         */
        public static final class RetainedSwitchingProvider<T> implements ProvidesModule<T> {
            public final AppComponent appComponent;
            public final ActivityRetainedComponent activityRetainedComponent;
            public final int id;

            public RetainedSwitchingProvider(AppComponent appComponent,
                                             ActivityRetainedComponent activityRetainedComponent, int id) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.id = id;
            }

            @Override
            public T get() {
                // Any id other than 0 is a wiring mistake. It fails fast rather than returning a
                // wrong value.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                return (T) ActivityRetainedLifecycleProvider.provide();
            }
        }
    }

    /**
     * Builds view models on demand. Shared singletons come from appComponent, and savedStateHandle
     * is specific to this one component instance.
     */
    public static final class ViewModelComponent extends ViewModelComponentBase {
        public ProvidesModule<VerifyEmailViewModel> verifyEmailViewModelProvider;
        public ProvidesModule<WalletCreationViewModel> walletCreationViewModelProvider;
        public ProvidesModule<WalletViewModel> walletViewModelProvider;
        /**
         * Two view model classes share the simple name WalletViewModel. This field holds the one
         * in io.taltetia.wallet.ui, and walletViewModelProvider holds the home wallets one.
         */
        public ProvidesModule<io.taltetia.wallet.ui.WalletViewModel> walletUiViewModelProvider;
        public ProvidesModule<AddSensorViewModel> addSensorViewModelProvider;
        public ProvidesModule<AppUpdateViewModel> appUpdateViewModelProvider;
        public ProvidesModule<AuthViewModel> authViewModelProvider;
        public ProvidesModule<ChangePasswordViewModel> changePasswordViewModelProvider;
        public ProvidesModule<DeleteAccountViewModel> deleteAccountViewModelProvider;
        public ProvidesModule<ForgotPasswordViewModel> forgotPasswordViewModelProvider;
        public ProvidesModule<GeohashViewModel> geohashViewModelProvider;
        public ProvidesModule<GovernanceVoteViewModel> governanceVoteViewModelProvider;
        public ProvidesModule<LicenseExtensionViewModel> licenseExtensionViewModelProvider;
        public ProvidesModule<LoginViewModel> loginViewModelProvider;
        public ProvidesModule<LogoutViewModel> logoutViewModelProvider;
        public ProvidesModule<MapsViewModel> mapsViewModelProvider;
        public ProvidesModule<OrdersViewModel> ordersViewModelProvider;
        public ProvidesModule<ResetPasswordViewModel> resetPasswordViewModelProvider;
        public ProvidesModule<SensorDetailViewModel> sensorDetailViewModelProvider;
        public ProvidesModule<SensorViewModel> sensorViewModelProvider;
        public ProvidesModule<SensorWifiSetupViewModel> sensorWifiSetupViewModelProvider;
        public ProvidesModule<SignUpViewModel> signUpViewModelProvider;
        public ProvidesModule<SplashViewModel> splashViewModelProvider;
        public ProvidesModule<TerabeeWifiSetupViewModel> terabeeWifiSetupViewModelProvider;
        public final ViewModelComponent viewModelComponent = this;
        public final AppComponent appComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        /**
         * Only AddSensorViewModel and LicenseExtensionViewModel receive this handle.
         */
        public final SavedStateHandle savedStateHandle;

        public ViewModelComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent,
                                  SavedStateHandle savedStateHandle, AppComponentSupport marker) {
            this(appComponent, activityRetainedComponent, savedStateHandle);
        }

        public static WalletViewModel accessWalletViewModel(ViewModelComponent component) {
            return component.walletViewModel();
        }

        public static io.taltetia.wallet.ui.WalletViewModel accessWalletUiViewModel(ViewModelComponent component) {
            return component.walletUiViewModel();
        }

        public static AddSensorViewModel accessAddSensorViewModel(ViewModelComponent component) {
            return component.addSensorViewModel();
        }

        public static AppUpdateViewModel accessAppUpdateViewModel(ViewModelComponent component) {
            return component.appUpdateViewModel();
        }

        public static AuthViewModel accessAuthViewModel(ViewModelComponent component) {
            return component.authViewModel();
        }

        public static ChangePasswordViewModel accessChangePasswordViewModel(ViewModelComponent component) {
            return component.changePasswordViewModel();
        }

        public static DeleteAccountViewModel accessDeleteAccountViewModel(ViewModelComponent component) {
            return component.deleteAccountViewModel();
        }

        public static ForgotPasswordViewModel accessForgotPasswordViewModel(ViewModelComponent component) {
            return component.forgotPasswordViewModel();
        }

        public static GeohashViewModel accessGeohashViewModel(ViewModelComponent component) {
            return component.geohashViewModel();
        }

        public static GovernanceVoteViewModel accessGovernanceVoteViewModel(ViewModelComponent component) {
            return component.governanceVoteViewModel();
        }

        public static LicenseExtensionViewModel accessLicenseExtensionViewModel(ViewModelComponent component) {
            return component.licenseExtensionViewModel();
        }

        public static LoginViewModel accessLoginViewModel(ViewModelComponent component) {
            return component.loginViewModel();
        }

        public static LogoutViewModel accessLogoutViewModel(ViewModelComponent component) {
            return component.logoutViewModel();
        }

        public static MapsViewModel accessMapsViewModel(ViewModelComponent component) {
            return component.mapsViewModel();
        }

        public static OrdersViewModel accessOrdersViewModel(ViewModelComponent component) {
            return component.ordersViewModel();
        }

        public static ResetPasswordViewModel accessResetPasswordViewModel(ViewModelComponent component) {
            return component.resetPasswordViewModel();
        }

        public static SensorDetailViewModel accessSensorDetailViewModel(ViewModelComponent component) {
            return component.sensorDetailViewModel();
        }

        public static SensorViewModel accessSensorViewModel(ViewModelComponent component) {
            return component.sensorViewModel();
        }

        public static SensorWifiSetupViewModel accessSensorWifiSetupViewModel(ViewModelComponent component) {
            return component.sensorWifiSetupViewModel();
        }

        public static SignUpViewModel accessSignUpViewModel(ViewModelComponent component) {
            return component.signUpViewModel();
        }

        public static SplashViewModel accessSplashViewModel(ViewModelComponent component) {
            return component.splashViewModel();
        }

        public static TerabeeWifiSetupViewModel accessTerabeeWifiSetupViewModel(ViewModelComponent component) {
            return component.terabeeWifiSetupViewModel();
        }

        public static VerifyEmailViewModel accessVerifyEmailViewModel(ViewModelComponent component) {
            return component.verifyEmailViewModel();
        }

        public static WalletCreationViewModel accessWalletCreationViewModel(ViewModelComponent component) {
            return component.walletCreationViewModel();
        }

        /**
         * Receives the saved state handle, the application, and the explorer url read from
         * ConfigModule when the view model is built.
         */
        public final AddSensorViewModel addSensorViewModel() {
            return new AddSensorViewModel(
                    (SensorRepository) AppComponent.accessSensorRepositoryProvider(appComponent).get(),
                    (WalletRepository) AppComponent.accessWalletRepositoryProvider(appComponent).get(),
                    (UserRepository) AppComponent.accessUserRepositoryProvider(appComponent).get(),
                    ApplicationFactory.provide(AppComponent.accessApplicationModule(appComponent)), savedStateHandle,
                    (UnitBooleanHandler) AppComponent.accessUnitBooleanHandlerProvider(appComponent).get(),
                    AppComponent.accessConfigModule(appComponent).planetAssetId());
        }

        /**
         * The update check's interval, the biometric check's interval and the current app version
         * are all read from ConfigModule when the view model is built.
         */
        public final AppUpdateViewModel appUpdateViewModel() {
            return new AppUpdateViewModel(
                    (UserRepository) AppComponent.accessUserRepositoryProvider(appComponent).get(),
                    (WalletRepository) AppComponent.accessWalletRepositoryProvider(appComponent).get(),
                    AppComponent.accessConfigModule(appComponent).updateCheckIntervalMinutes(),
                    AppComponent.accessConfigModule(appComponent).biometricCheckIntervalSeconds(),
                    AppComponent.accessConfigModule(appComponent).appVersion());
        }

        public final AuthViewModel authViewModel() {
            return new AuthViewModel((UserRepository) AppComponent.accessUserRepositoryProvider(appComponent).get());
        }

        public final ChangePasswordViewModel changePasswordViewModel() {
            return new ChangePasswordViewModel(
                    (UserRepository) AppComponent.accessUserRepositoryProvider(appComponent).get());
        }

        /**
         * Shares the DeleteCascadeUseCase singleton (id 18) with LogoutViewModel.
         */
        public final DeleteAccountViewModel deleteAccountViewModel() {
            return new DeleteAccountViewModel(
                    (UserRepository) AppComponent.accessUserRepositoryProvider(appComponent).get(),
                    (DeleteCascadeUseCase) AppComponent.accessDeleteCascadeUseCaseProvider(appComponent).get());
        }

        public final ForgotPasswordViewModel forgotPasswordViewModel() {
            return new ForgotPasswordViewModel(
                    (UserRepository) AppComponent.accessUserRepositoryProvider(appComponent).get());
        }

        public final GeohashViewModel geohashViewModel() {
            return new GeohashViewModel((MapRepository) AppComponent.accessMapRepositoryProvider(appComponent).get(),
                    (UserRepository) AppComponent.accessUserRepositoryProvider(appComponent).get());
        }

        public final GovernanceVoteViewModel governanceVoteViewModel() {
            return new GovernanceVoteViewModel(
                    (WalletRepository) AppComponent.accessWalletRepositoryProvider(appComponent).get(),
                    (VoteRepository) AppComponent.accessVoteRepositoryProvider(appComponent).get());
        }

        /**
         * These providers are not passed through ProviderCheck.provider. Each get() calls a method
         * that runs new, so every request yields a fresh view model. The ids must match the cases
         * in ViewModelSwitchingProvider.get().
         */
        public final void initialize(SavedStateHandle savedStateHandle) {
            addSensorViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent,
                    viewModelComponent, 0);
            appUpdateViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent,
                    viewModelComponent, 1);
            authViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent,
                    viewModelComponent, 2);
            changePasswordViewModelProvider = new ViewModelSwitchingProvider<>(appComponent,
                    activityRetainedComponent, viewModelComponent, 3);
            deleteAccountViewModelProvider = new ViewModelSwitchingProvider<>(appComponent,
                    activityRetainedComponent, viewModelComponent, 4);
            forgotPasswordViewModelProvider = new ViewModelSwitchingProvider<>(appComponent,
                    activityRetainedComponent, viewModelComponent, 5);
            geohashViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent,
                    viewModelComponent, 6);
            governanceVoteViewModelProvider = new ViewModelSwitchingProvider<>(appComponent,
                    activityRetainedComponent, viewModelComponent, 7);
            licenseExtensionViewModelProvider = new ViewModelSwitchingProvider<>(appComponent,
                    activityRetainedComponent, viewModelComponent, 8);
            loginViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent,
                    viewModelComponent, 10);
            logoutViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent,
                    viewModelComponent, 11);
            mapsViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent,
                    viewModelComponent, 12);
            ordersViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent,
                    viewModelComponent, 13);
            resetPasswordViewModelProvider = new ViewModelSwitchingProvider<>(appComponent,
                    activityRetainedComponent, viewModelComponent, 14);
            sensorDetailViewModelProvider = new ViewModelSwitchingProvider<>(appComponent,
                    activityRetainedComponent, viewModelComponent, 15);
            sensorViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent,
                    viewModelComponent, 16);
            sensorWifiSetupViewModelProvider = new ViewModelSwitchingProvider<>(appComponent,
                    activityRetainedComponent, viewModelComponent, 17);
            signUpViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent,
                    viewModelComponent, 19);
            splashViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent,
                    viewModelComponent, 20);
            terabeeWifiSetupViewModelProvider = new ViewModelSwitchingProvider<>(appComponent,
                    activityRetainedComponent, viewModelComponent, 21);
            verifyEmailViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent,
                    viewModelComponent, 23);
            walletCreationViewModelProvider = new ViewModelSwitchingProvider<>(appComponent,
                    activityRetainedComponent, viewModelComponent, 24);
            walletViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent,
                    viewModelComponent, 25);
            walletUiViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, activityRetainedComponent,
                    viewModelComponent, 26);
        }

        /**
         * The saved state handle sits in the middle of the argument list. Keep the order in step
         * with the LicenseExtensionViewModel constructor.
         */
        public final LicenseExtensionViewModel licenseExtensionViewModel() {
            return new LicenseExtensionViewModel(
                    (SensorRepository) AppComponent.accessSensorRepositoryProvider(appComponent).get(),
                    savedStateHandle, ApplicationFactory.provide(AppComponent.accessApplicationModule(appComponent)));
        }

        public final LoginViewModel loginViewModel() {
            return new LoginViewModel((UserRepository) AppComponent.accessUserRepositoryProvider(appComponent).get());
        }

        /**
         * The use case comes before the repository here, which is the reverse of
         * DeleteAccountViewModel.
         */
        public final LogoutViewModel logoutViewModel() {
            return new LogoutViewModel(
                    (DeleteCascadeUseCase) AppComponent.accessDeleteCascadeUseCaseProvider(appComponent).get(),
                    (UserRepository) AppComponent.accessUserRepositoryProvider(appComponent).get());
        }

        public final MapsViewModel mapsViewModel() {
            return new MapsViewModel((MapRepository) AppComponent.accessMapRepositoryProvider(appComponent).get(),
                    (UserRepository) AppComponent.accessUserRepositoryProvider(appComponent).get(),
                    (SensorRepository) AppComponent.accessSensorRepositoryProvider(appComponent).get(),
                    ApplicationFactory.provide(AppComponent.accessApplicationModule(appComponent)));
        }

        public final OrdersViewModel ordersViewModel() {
            return new OrdersViewModel((UserRepository) AppComponent.accessUserRepositoryProvider(appComponent).get(),
                    ApplicationFactory.provide(AppComponent.accessApplicationModule(appComponent)));
        }

        public final ResetPasswordViewModel resetPasswordViewModel() {
            return new ResetPasswordViewModel(
                    (UserRepository) AppComponent.accessUserRepositoryProvider(appComponent).get());
        }

        public final SensorDetailViewModel sensorDetailViewModel() {
            return new SensorDetailViewModel(
                    (SensorRepository) AppComponent.accessSensorRepositoryProvider(appComponent).get(),
                    (WalletRepository) AppComponent.accessWalletRepositoryProvider(appComponent).get(),
                    (UserRepository) AppComponent.accessUserRepositoryProvider(appComponent).get(),
                    ApplicationFactory.provide(AppComponent.accessApplicationModule(appComponent)),
                    AppComponent.accessConfigModule(appComponent).planetAssetId());
        }

        public final SensorViewModel sensorViewModel() {
            return new SensorViewModel(
                    (SensorRepository) AppComponent.accessSensorRepositoryProvider(appComponent).get(),
                    (WalletRepository) AppComponent.accessWalletRepositoryProvider(appComponent).get(),
                    (VoteRepository) AppComponent.accessVoteRepositoryProvider(appComponent).get(),
                    (UserRepository) AppComponent.accessUserRepositoryProvider(appComponent).get());
        }

        public final SensorWifiSetupViewModel sensorWifiSetupViewModel() {
            return new SensorWifiSetupViewModel(
                    (TurtleRepository) AppComponent.accessEspBleSourceProvider(appComponent).get(),
                    ApplicationFactory.provide(AppComponent.accessApplicationModule(appComponent)));
        }

        public final SignUpViewModel signUpViewModel() {
            return new SignUpViewModel((UserRepository) AppComponent.accessUserRepositoryProvider(appComponent).get());
        }

        /**
         * The app version is passed as a value and read when the view model is built.
         */
        public final SplashViewModel splashViewModel() {
            return new SplashViewModel((UserRepository) AppComponent.accessUserRepositoryProvider(appComponent).get(),
                    AppComponent.accessConfigModule(appComponent).appVersion());
        }

        public final TerabeeWifiSetupViewModel terabeeWifiSetupViewModel() {
            return new TerabeeWifiSetupViewModel(
                    (TerabeeDeviceSource) AppComponent.accessTerabeeDeviceSourceProvider(appComponent).get(),
                    ApplicationFactory.provide(AppComponent.accessApplicationModule(appComponent)));
        }

        /**
         * Keys are fully qualified class names. A new view model needs an entry here, a provider
         * field, a case in ViewModelSwitchingProvider and a key in
         * ActivityComponent.getViewModelKeys.
         */
        @Override
        public Map<String, ProvidesModule<? extends ViewModel>> getViewModelProviderMap() {
            // The expected size of 27 matches the number of put calls below. The two
            // WalletViewModel classes stay distinct because their package names differ.
            return ImmutableMapBuilder.<String, ProvidesModule<? extends ViewModel>>withExpectedSize(24)
                    .put("io.taltetia.addsensor.ui.AddSensorViewModel", addSensorViewModelProvider)
                    .put("io.taltetia.common.ui.appUpdate.AppUpdateViewModel", appUpdateViewModelProvider)
                    .put("io.taltetia.common.ui.auth.AuthViewModel", authViewModelProvider)
                    .put("io.taltetia.login.ui.change_password.ChangePasswordViewModel",
                            changePasswordViewModelProvider)
                    .put("io.taltetia.login.ui.delete_account.DeleteAccountViewModel",
                            deleteAccountViewModelProvider)
                    .put("io.taltetia.login.ui.forgot_password.ForgotPasswordViewModel",
                            forgotPasswordViewModelProvider)
                    .put("io.taltetia.app.ui.geoHashDetail.GeohashViewModel", geohashViewModelProvider)
                    .put("io.taltetia.app.ui.governanceVote.GovernanceVoteViewModel",
                            governanceVoteViewModelProvider)
                    .put("io.taltetia.app.ui.sensorDetails.licenseExtension.LicenseExtensionViewModel",
                            licenseExtensionViewModelProvider)
                    .put("io.taltetia.login.ui.login.LoginViewModel", loginViewModelProvider)
                    .put("io.taltetia.login.ui.logout.LogoutViewModel", logoutViewModelProvider)
                    .put("io.taltetia.app.ui.home.maps.MapsViewModel", mapsViewModelProvider)
                    .put("io.taltetia.app.ui.orders.OrdersViewModel", ordersViewModelProvider)
                    .put("io.taltetia.login.ui.reset_password.ResetPasswordViewModel",
                            resetPasswordViewModelProvider)
                    .put("io.taltetia.app.ui.sensorDetails.SensorDetailViewModel", sensorDetailViewModelProvider)
                    .put("io.taltetia.app.ui.home.sensors.SensorViewModel", sensorViewModelProvider)
                    .put("io.taltetia.app.ui.turtleWifiSetup.SensorWifiSetupViewModel",
                            sensorWifiSetupViewModelProvider)
                    .put("io.taltetia.login.ui.signup.SignUpViewModel", signUpViewModelProvider)
                    .put("io.taltetia.app.ui.splash.SplashViewModel", splashViewModelProvider)
                    .put("io.taltetia.app.ui.terabeeWifiSetup.TerabeeWifiSetupViewModel",
                            terabeeWifiSetupViewModelProvider)
                    .put("io.taltetia.login.ui.verify_email.VerifyEmailViewModel", verifyEmailViewModelProvider)
                    .put("io.taltetia.wallet.ui.walletCreation.WalletCreationViewModel",
                            walletCreationViewModelProvider)
                    .put("io.taltetia.app.ui.home.wallets.WalletViewModel", walletViewModelProvider)
                    .put("io.taltetia.wallet.ui.WalletViewModel", walletUiViewModelProvider).build();
        }

        public final VerifyEmailViewModel verifyEmailViewModel() {
            return new VerifyEmailViewModel(
                    (UserRepository) AppComponent.accessUserRepositoryProvider(appComponent).get());
        }

        public final WalletCreationViewModel walletCreationViewModel() {
            return new WalletCreationViewModel(
                    (WalletRepository) AppComponent.accessWalletRepositoryProvider(appComponent).get());
        }

        public final WalletViewModel walletViewModel() {
            return new WalletViewModel(
                    (WalletRepository) AppComponent.accessWalletRepositoryProvider(appComponent).get());
        }

        /**
         * This is the io.taltetia.wallet.ui class, the fully qualified one, not the home
         * wallets WalletViewModel imported at the top.
         */
        public final io.taltetia.wallet.ui.WalletViewModel walletUiViewModel() {
            return new io.taltetia.wallet.ui.WalletViewModel(
                    (WalletRepository) AppComponent.accessWalletRepositoryProvider(appComponent).get());
        }

        /**
         * savedStateHandle is stored before initialize() runs. The providers reach it only through
         * the view model methods, which run later.
         */
        public ViewModelComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent,
                                  SavedStateHandle savedStateHandle) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.savedStateHandle = savedStateHandle;
            initialize(savedStateHandle);
        }

        /**
         * A new instance is made for each of the 27 view model ids. appComponent and
         * activityRetainedComponent are kept but not read by get().
         */
        public static final class ViewModelSwitchingProvider<T> implements ProvidesModule<T> {
            public final AppComponent appComponent;
            public final ActivityRetainedComponent activityRetainedComponent;
            public final ViewModelComponent viewModelComponent;
            public final int id;

            public ViewModelSwitchingProvider(AppComponent appComponent,
                                              ActivityRetainedComponent activityRetainedComponent,
                                              ViewModelComponent viewModelComponent, int id) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.viewModelComponent = viewModelComponent;
                this.id = id;
            }

            /**
             * No caching happens here, so two get() calls on the same provider give two different
             * view models.
             */
            @Override
            public T get() {
                switch (id) {
                    case 0:
                        return (T) ViewModelComponent.accessAddSensorViewModel(viewModelComponent);
                    case 1:
                        return (T) ViewModelComponent.accessAppUpdateViewModel(viewModelComponent);
                    case 2:
                        return (T) ViewModelComponent.accessAuthViewModel(viewModelComponent);
                    case 3:
                        return (T) ViewModelComponent.accessChangePasswordViewModel(viewModelComponent);
                    case 4:
                        return (T) ViewModelComponent.accessDeleteAccountViewModel(viewModelComponent);
                    case 5:
                        return (T) ViewModelComponent.accessForgotPasswordViewModel(viewModelComponent);
                    case 6:
                        return (T) ViewModelComponent.accessGeohashViewModel(viewModelComponent);
                    case 7:
                        return (T) ViewModelComponent.accessGovernanceVoteViewModel(viewModelComponent);
                    case 8:
                        return (T) ViewModelComponent.accessLicenseExtensionViewModel(viewModelComponent);
                    case 10:
                        return (T) ViewModelComponent.accessLoginViewModel(viewModelComponent);
                    case 11:
                        return (T) ViewModelComponent.accessLogoutViewModel(viewModelComponent);
                    case 12:
                        return (T) ViewModelComponent.accessMapsViewModel(viewModelComponent);
                    case 13:
                        return (T) ViewModelComponent.accessOrdersViewModel(viewModelComponent);
                    case 14:
                        return (T) ViewModelComponent.accessResetPasswordViewModel(viewModelComponent);
                    case 15:
                        return (T) ViewModelComponent.accessSensorDetailViewModel(viewModelComponent);
                    case 16:
                        return (T) ViewModelComponent.accessSensorViewModel(viewModelComponent);
                    case 17:
                        return (T) ViewModelComponent.accessSensorWifiSetupViewModel(viewModelComponent);
                    case 19:
                        return (T) ViewModelComponent.accessSignUpViewModel(viewModelComponent);
                    case 20:
                        return (T) ViewModelComponent.accessSplashViewModel(viewModelComponent);
                    case 21:
                        return (T) ViewModelComponent.accessTerabeeWifiSetupViewModel(viewModelComponent);
                    case 23:
                        return (T) ViewModelComponent.accessVerifyEmailViewModel(viewModelComponent);
                    case 24:
                        return (T) ViewModelComponent.accessWalletCreationViewModel(viewModelComponent);
                    case 25:
                        return (T) ViewModelComponent.accessWalletViewModel(viewModelComponent);
                    case 26:
                        return (T) ViewModelComponent.accessWalletUiViewModel(viewModelComponent);
                    // Ids 0 to 26 are valid. Anything else means initialize() and this switch have
                    // drifted apart.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Per-activity injector. The Activity passed in is not stored, and no binding here reads it.
     */
    public static final class ActivityComponent extends ActivityComponentBase {
        public final ActivityComponent activityComponent = this;
        public final AppComponent appComponent;
        public final ActivityRetainedComponent activityRetainedComponent;

        public ActivityComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent,
                                 Activity activity, AppComponentSupport marker) {
            this(appComponent, activityRetainedComponent, activity);
        }

        @Override
        public void injectVerifyActivity(VerifyActivity activity) {
            injectVerifyActivityMembers(activity);
        }

        @Override
        public void injectEditAccountNameActivity(EditAccountNameActivity activity) {
            injectEditAccountNameActivityMembers(activity);
        }

        @Override
        public void injectTerabeeScannerActivity(TerabeeScannerActivity activity) {
            injectTerabeeScannerActivityMembers(activity);
        }

        /**
         * Every call returns a new builder that shares this activity's component. fragment(...)
         * must be set before build().
         */
        @Override
        public FragmentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder(appComponent, activityRetainedComponent, activityComponent, null);
        }

        @Override
        public void injectWalletCreationActivity(WalletCreationActivity activity) {
            injectWalletCreationActivityMembers(activity);
        }

        /**
         * 27 keys in all: six are passed as arguments and twenty-one in the array. The last two
         * keys stand for the home wallets and the wallet UI view models, matching ids 25 and 26.
         */
        public Set<String> getViewModelKeys() {
            return ImmutableSets.of(AddSensorViewModelKey.provide(), AppUpdateViewModelKey.provide(),
                    AuthViewModelKey.provide(), ChangePasswordViewModelKey.provide(),
                    DeleteAccountViewModelKey.provide(), ForgotPasswordViewModelKey.provide(), new
                    String[]{GeohashViewModelKey.provide(), GovernanceVoteViewModelKey.provide(),
                    LicenseExtensionViewModelKey.provide(), LoginViewModelKey.provide(),
                    LogoutViewModelKey.provide(), MapsViewModelKey.provide(), OrdersViewModelKey.provide(),
                    ResetPasswordViewModelKey.provide(), SensorDetailViewModelKey.provide(),
                    SensorViewModelKey.provide(), SensorWifiSetupViewModelKey.provide(),
                    SignUpViewModelKey.provide(), SplashViewModelKey.provide(),
                    TerabeeWifiSetupViewModelKey.provide(), VerifyEmailViewModelKey.provide(),
                    WalletCreationViewModelKey.provide(), HomeWalletViewModelKey.provide(),
                    WalletViewModelKey.provide()});
        }

        /**
         * Every activity first gets the environment and the login navigator through
         * BaseActivityInjector. Activities with extra navigators get them afterwards through their
         * own injector. The environment is built fresh from ConfigModule on each injection.
         */
        public final AddSensorActivity injectAddSensorActivityMembers(AddSensorActivity activity) {
            BaseActivityInjector.injectEnvironment(activity,
                    EnvironmentFactory.provide(AppComponent.accessConfigModule(appComponent)));
            BaseActivityInjector.injectLoginNavigator(activity, AppComponent.accessLoginNavigator(appComponent));
            return activity;
        }

        public final ChangePasswordActivity injectChangePasswordActivityMembers(ChangePasswordActivity activity) {
            BaseActivityInjector.injectEnvironment(activity,
                    EnvironmentFactory.provide(AppComponent.accessConfigModule(appComponent)));
            BaseActivityInjector.injectLoginNavigator(activity, AppComponent.accessLoginNavigator(appComponent));
            return activity;
        }

        public final ChangePositionOnMapActivity injectChangePositionOnMapActivityMembers(
                ChangePositionOnMapActivity activity) {
            return activity;
        }

        public final ChangeSensorNameActivity injectChangeSensorNameActivityMembers(
                ChangeSensorNameActivity activity) {
            return activity;
        }

        public final ChangeWalletActivity injectChangeWalletActivityMembers(ChangeWalletActivity activity) {
            BaseActivityInjector.injectEnvironment(activity,
                    EnvironmentFactory.provide(AppComponent.accessConfigModule(appComponent)));
            BaseActivityInjector.injectLoginNavigator(activity, AppComponent.accessLoginNavigator(appComponent));
            return activity;
        }

        public final EditAccountNameActivity injectEditAccountNameActivityMembers(EditAccountNameActivity activity) {
            BaseActivityInjector.injectEnvironment(activity,
                    EnvironmentFactory.provide(AppComponent.accessConfigModule(appComponent)));
            BaseActivityInjector.injectLoginNavigator(activity, AppComponent.accessLoginNavigator(appComponent));
            return activity;
        }

        public final ForgotPasswordActivity injectForgotPasswordActivityMembers(ForgotPasswordActivity activity) {
            BaseActivityInjector.injectEnvironment(activity,
                    EnvironmentFactory.provide(AppComponent.accessConfigModule(appComponent)));
            BaseActivityInjector.injectLoginNavigator(activity, AppComponent.accessLoginNavigator(appComponent));
            return activity;
        }

        public final GovernanceActivity injectGovernanceActivityMembers(GovernanceActivity activity) {
            BaseActivityInjector.injectEnvironment(activity,
                    EnvironmentFactory.provide(AppComponent.accessConfigModule(appComponent)));
            BaseActivityInjector.injectLoginNavigator(activity, AppComponent.accessLoginNavigator(appComponent));
            return activity;
        }

        public final InfrastructureShareActivity injectInfrastructureShareActivityMembers(
                InfrastructureShareActivity activity) {
            return activity;
        }

        public final LicenseExtensionActivity injectLicenseExtensionActivityMembers(
                LicenseExtensionActivity activity) {
            BaseActivityInjector.injectEnvironment(activity,
                    EnvironmentFactory.provide(AppComponent.accessConfigModule(appComponent)));
            BaseActivityInjector.injectLoginNavigator(activity, AppComponent.accessLoginNavigator(appComponent));
            return activity;
        }

        public final LoginActivity injectLoginActivityMembers(LoginActivity activity) {
            BaseActivityInjector.injectEnvironment(activity,
                    EnvironmentFactory.provide(AppComponent.accessConfigModule(appComponent)));
            BaseActivityInjector.injectLoginNavigator(activity, AppComponent.accessLoginNavigator(appComponent));
            // Login additionally gets a HomeNavigator.
            LoginActivityInjector.injectHomeNavigator(activity, AppComponent.accessHomeNavigator(appComponent));
            return activity;
        }

        public final OrdersActivity injectOrdersActivityMembers(OrdersActivity activity) {
            BaseActivityInjector.injectEnvironment(activity,
                    EnvironmentFactory.provide(AppComponent.accessConfigModule(appComponent)));
            BaseActivityInjector.injectLoginNavigator(activity, AppComponent.accessLoginNavigator(appComponent));
            return activity;
        }

        /**
         * Each call creates a new ViewModelComponentBuilder. The savedStateHandle is set on it
         * later, per view model request.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltViewModelFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                    new ViewModelComponentBuilder(appComponent, activityRetainedComponent, null));
        }

        public final ResetPasswordActivity injectResetPasswordActivityMembers(ResetPasswordActivity activity) {
            BaseActivityInjector.injectEnvironment(activity,
                    EnvironmentFactory.provide(AppComponent.accessConfigModule(appComponent)));
            BaseActivityInjector.injectLoginNavigator(activity, AppComponent.accessLoginNavigator(appComponent));
            return activity;
        }

        public final SensorDetailActivity injectSensorDetailActivityMembers(SensorDetailActivity activity) {
            BaseActivityInjector.injectEnvironment(activity,
                    EnvironmentFactory.provide(AppComponent.accessConfigModule(appComponent)));
            BaseActivityInjector.injectLoginNavigator(activity, AppComponent.accessLoginNavigator(appComponent));
            // Sensor detail gets a sensor navigator, a sensor detail navigator and a service
            // notifier. Each is a separate instance.
            SensorDetailActivityInjector.injectSensorNavigator(activity,
                    AppComponent.accessSensorNavigator(appComponent));
            SensorDetailActivityInjector.injectSensorDetailNavigator(activity,
                    AppComponent.accessSensorDetailNavigator(appComponent));
            SensorDetailActivityInjector.injectServiceNotifier(activity,
                    AppComponent.accessServiceNotifier(appComponent));
            return activity;
        }

        public final SensorWifiSetupActivity injectSensorWifiSetupActivityMembers(SensorWifiSetupActivity activity) {
            BaseActivityInjector.injectEnvironment(activity,
                    EnvironmentFactory.provide(AppComponent.accessConfigModule(appComponent)));
            BaseActivityInjector.injectLoginNavigator(activity, AppComponent.accessLoginNavigator(appComponent));
            return activity;
        }

        @Override
        public void injectHomeActivity(HomeActivity activity) {}

        @Override
        public void injectForgotPasswordActivity(ForgotPasswordActivity activity) {
            injectForgotPasswordActivityMembers(activity);
        }

        public final SignUpActivity injectSignUpActivityMembers(SignUpActivity activity) {
            BaseActivityInjector.injectEnvironment(activity,
                    EnvironmentFactory.provide(AppComponent.accessConfigModule(appComponent)));
            BaseActivityInjector.injectLoginNavigator(activity, AppComponent.accessLoginNavigator(appComponent));
            // Sign up gets a HomeNavigator and a general Navigator on top of the base members.
            SignUpActivityInjector.injectHomeNavigator(activity, AppComponent.accessHomeNavigator(appComponent));
            SignUpActivityInjector.injectNavigator(activity, AppComponent.accessNavigator(appComponent));
            return activity;
        }

        public final SplashScrActivity injectSplashScrActivityMembers(SplashScrActivity activity) {
            BaseActivityInjector.injectEnvironment(activity,
                    EnvironmentFactory.provide(AppComponent.accessConfigModule(appComponent)));
            BaseActivityInjector.injectLoginNavigator(activity, AppComponent.accessLoginNavigator(appComponent));
            SplashScrActivityInjector.injectHomeNavigator(activity, AppComponent.accessHomeNavigator(appComponent));
            return activity;
        }

        @Override
        public void injectSensorWifiSetupActivity(SensorWifiSetupActivity activity) {
            injectSensorWifiSetupActivityMembers(activity);
        }

        public final TerabeeScannerActivity injectTerabeeScannerActivityMembers(TerabeeScannerActivity activity) {
            BaseActivityInjector.injectEnvironment(activity,
                    EnvironmentFactory.provide(AppComponent.accessConfigModule(appComponent)));
            BaseActivityInjector.injectLoginNavigator(activity, AppComponent.accessLoginNavigator(appComponent));
            return activity;
        }

        @Override
        public void injectSplashScrActivity(SplashScrActivity activity) {
            injectSplashScrActivityMembers(activity);
        }

        public final TerabeeWifiSetupActivity injectTerabeeWifiSetupActivityMembers(
                TerabeeWifiSetupActivity activity) {
            BaseActivityInjector.injectEnvironment(activity,
                    EnvironmentFactory.provide(AppComponent.accessConfigModule(appComponent)));
            BaseActivityInjector.injectLoginNavigator(activity, AppComponent.accessLoginNavigator(appComponent));
            return activity;
        }

        @Override
        public void injectTerabeeWifiSetupActivity(TerabeeWifiSetupActivity activity) {
            injectTerabeeWifiSetupActivityMembers(activity);
        }

        public final VerifyActivity injectVerifyActivityMembers(VerifyActivity activity) {
            BaseActivityInjector.injectEnvironment(activity,
                    EnvironmentFactory.provide(AppComponent.accessConfigModule(appComponent)));
            BaseActivityInjector.injectLoginNavigator(activity, AppComponent.accessLoginNavigator(appComponent));
            VerifyActivityInjector.injectHomeNavigator(activity, AppComponent.accessHomeNavigator(appComponent));
            return activity;
        }

        @Override
        public void injectChangeSensorNameActivity(ChangeSensorNameActivity activity) {
            injectChangeSensorNameActivityMembers(activity);
        }

        public final WalletAssetsDetailActivity injectWalletAssetsDetailActivityMembers(
                WalletAssetsDetailActivity activity) {
            BaseActivityInjector.injectEnvironment(activity,
                    EnvironmentFactory.provide(AppComponent.accessConfigModule(appComponent)));
            BaseActivityInjector.injectLoginNavigator(activity, AppComponent.accessLoginNavigator(appComponent));
            return activity;
        }

        public final WalletCreationActivity injectWalletCreationActivityMembers(WalletCreationActivity activity) {
            BaseActivityInjector.injectEnvironment(activity,
                    EnvironmentFactory.provide(AppComponent.accessConfigModule(appComponent)));
            BaseActivityInjector.injectLoginNavigator(activity, AppComponent.accessLoginNavigator(appComponent));
            return activity;
        }

        @Override
        public void injectAddSensorActivity(AddSensorActivity activity) {
            injectAddSensorActivityMembers(activity);
        }

        @Override
        public void injectChangeWalletActivity(ChangeWalletActivity activity) {
            injectChangeWalletActivityMembers(activity);
        }

        @Override
        public void injectSensorDetailActivity(SensorDetailActivity activity) {
            injectSensorDetailActivityMembers(activity);
        }

        @Override
        public void injectWalletAssetsDetailActivity(WalletAssetsDetailActivity activity) {
            injectWalletAssetsDetailActivityMembers(activity);
        }

        @Override
        public void injectOrdersActivity(OrdersActivity activity) {
            injectOrdersActivityMembers(activity);
        }

        @Override
        public void injectGovernanceActivity(GovernanceActivity activity) {
            injectGovernanceActivityMembers(activity);
        }

        @Override
        public void injectChangePositionOnMapActivity(ChangePositionOnMapActivity activity) {
            injectChangePositionOnMapActivityMembers(activity);
        }

        @Override
        public void injectSignUpActivity(SignUpActivity activity) {
            injectSignUpActivityMembers(activity);
        }

        @Override
        public void injectInfrastructureShareActivity(InfrastructureShareActivity activity) {
            injectInfrastructureShareActivityMembers(activity);
        }

        @Override
        public void injectLoginActivity(LoginActivity activity) {
            injectLoginActivityMembers(activity);
        }

        @Override
        public void injectChangePasswordActivity(ChangePasswordActivity activity) {
            injectChangePasswordActivityMembers(activity);
        }

        @Override
        public void injectLicenseExtensionActivity(LicenseExtensionActivity activity) {
            injectLicenseExtensionActivityMembers(activity);
        }

        @Override
        public void injectResetPasswordActivity(ResetPasswordActivity activity) {
            injectResetPasswordActivityMembers(activity);
        }

        /**
         * Only the parent components are kept. The activity argument exists to satisfy the builder
         * contract.
         */
        public ActivityComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent,
                                 Activity activity) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * The following activities have no members injected by this component.
         */
        @Override
        public void injectTermsActivity(TermsActivity activity) {}

        @Override
        public void injectSupportActivity(SupportActivity activity) {}

        @Override
        public void injectKycVerificationActivity(KycVerificationActivity activity) {}

        @Override
        public void injectBackupPassphraseActivity(BackupPassphraseActivity activity) {}

        @Override
        public void injectPrivacyActivity(PrivacyActivity activity) {}
    }

    /**
     * Per-fragment injector. The Fragment argument is not stored, and every binding comes from
     * appComponent.
     */
    public static final class FragmentComponent extends FragmentComponentBase {
        public final FragmentComponent fragmentComponent = this;
        public final AppComponent appComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        public final ActivityComponent activityComponent;

        public FragmentComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent,
                                 ActivityComponent activityComponent, Fragment fragment, AppComponentSupport marker) {
            this(appComponent, activityRetainedComponent, activityComponent, fragment);
        }

        @Override
        public void injectMapsFragment(MapsFragment fragment) {
            injectMapsFragmentMembers(fragment);
        }

        @Override
        public void injectDeleteAccountFragment(DeleteAccountFragment fragment) {
            injectDeleteAccountFragmentMembers(fragment);
        }

        @Override
        public void injectLogoutFragment(LogoutDialogFragment fragment) {
            injectLogoutFragmentMembers(fragment);
        }

        @Override
        public void injectWalletFragment(WalletFragment fragment) {
            injectWalletFragmentMembers(fragment);
        }

        @Override
        public void injectSensorFragment(SensorFragment fragment) {
            injectSensorFragmentMembers(fragment);
        }

        public final DeleteAccountFragment injectDeleteAccountFragmentMembers(DeleteAccountFragment fragment) {
            DeleteAccountFragmentInjector.injectLoginNavigator(fragment,
                    AppComponent.accessLoginNavigator(appComponent));
            return fragment;
        }

        public final LogoutDialogFragment injectLogoutFragmentMembers(LogoutDialogFragment fragment) {
            LogoutFragmentInjector.injectLoginNavigator(fragment, AppComponent.accessLoginNavigator(appComponent));
            return fragment;
        }

        public final LearnFragment injectLearnFragmentMembers(LearnFragment fragment) {
            LearnFragmentInjector.injectLoginNavigator(fragment, AppComponent.accessLoginNavigator(appComponent));
            return fragment;
        }

        @Override
        public void injectSensorWifiSetupFragment(SensorWifiSetupFragment fragment) {
            injectSensorWifiSetupFragmentMembers(fragment);
        }

        public final SensorWifiSetupFragment injectSensorWifiSetupFragmentMembers(SensorWifiSetupFragment fragment) {
            SensorWifiSetupFragmentInjector.injectNavigator(fragment, AppComponent.accessNavigator(appComponent));
            return fragment;
        }

        @Override
        public void injectAddSensorFragment(AddSensorFragment fragment) {
            injectAddSensorFragmentMembers(fragment);
        }

        public final AddSensorFragment injectAddSensorFragmentMembers(AddSensorFragment fragment) {
            AddSensorFragmentInjector.injectServiceNotifier(fragment,
                    AppComponent.accessServiceNotifier(appComponent));
            return fragment;
        }

        /**
         * Delegates to the owning activity, so fragments use the activity's view model keys and
         * factory.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltViewModelFactory() {
            return activityComponent.getHiltViewModelFactory();
        }

        public final MapsFragment injectMapsFragmentMembers(MapsFragment fragment) {
            MapsFragmentInjector.injectLoginNavigator(fragment, AppComponent.accessLoginNavigator(appComponent));
            return fragment;
        }

        public final SensorFragment injectSensorFragmentMembers(SensorFragment fragment) {
            SensorFragmentInjector.injectLoginNavigator(fragment, AppComponent.accessLoginNavigator(appComponent));
            SensorFragmentInjector.injectSensorNavigator(fragment, AppComponent.accessSensorNavigator(appComponent));
            return fragment;
        }

        public final WalletFragment injectWalletFragmentMembers(WalletFragment fragment) {
            WalletFragmentInjector.injectLoginNavigator(fragment, AppComponent.accessLoginNavigator(appComponent));
            WalletFragmentInjector.injectWalletNavigator(fragment, AppComponent.accessWalletNavigator(appComponent));
            return fragment;
        }

        @Override
        public void injectLearnFragment(LearnFragment fragment) {
            injectLearnFragmentMembers(fragment);
        }

        /**
         * Only the parent components are kept. The fragment argument is not read.
         */
        public FragmentComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent,
                                 ActivityComponent activityComponent, Fragment fragment) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * The following fragments have no members injected by this component.
         */
        @Override
        public void injectOrderDetailFragment(OrderDetailFragment fragment) {}

        @Override
        public void injectPassphraseFragment(PassphraseFragment fragment) {}

        @Override
        public void injectConfirmDialogFragment(ConfirmDialogFragment fragment) {}

        @Override
        public void injectGovernanceVoteFragment(GovernanceVoteFragment fragment) {}

        @Override
        public void injectGeohashDetailFragment(GeohashDetailFragment fragment) {}
    }

    /**
     * Collects the SavedStateHandle that each ViewModelComponent needs.
     */
    public static final class ViewModelComponentBuilder implements ViewModelComponentBuilderBase {
        public SavedStateHandle savedStateHandle;
        public final AppComponent appComponent;
        public final ActivityRetainedComponent activityRetainedComponent;

        public ViewModelComponentBuilder(AppComponent appComponent,
                                         ActivityRetainedComponent activityRetainedComponent,
                                         AppComponentSupport marker) {
            this(appComponent, activityRetainedComponent);
        }

        @Override
        public ViewModelComponentBase build() {
            // build() stops here if savedStateHandle(...) was never called.
            ClientBuilders.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            return new ViewModelComponent(appComponent, activityRetainedComponent, savedStateHandle, null);
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // Null is rejected when set, so build() never sees a null that was passed explicitly.
            savedStateHandle = ClientBuilders.checkNotNull(handle);
            return this;
        }

        public ViewModelComponentBuilder(AppComponent appComponent,
                                         ActivityRetainedComponent activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }

    /**
     * Collects the Fragment that the builder contract requires.
     */
    public static final class FragmentComponentBuilder implements FragmentBuilder {
        public Fragment fragment;
        public final AppComponent appComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        public final ActivityComponent activityComponent;

        public FragmentComponentBuilder(AppComponent appComponent,
                                        ActivityRetainedComponent activityRetainedComponent,
                                        ActivityComponent activityComponent, AppComponentSupport marker) {
            this(appComponent, activityRetainedComponent, activityComponent);
        }

        @Override
        public FragmentComponentBase build() {
            // build() stops here if fragment(...) was never called.
            ClientBuilders.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponent(appComponent, activityRetainedComponent, activityComponent, fragment, null);
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = ClientBuilders.checkNotNull(fragment);
            return this;
        }

        public FragmentComponentBuilder(AppComponent appComponent,
                                        ActivityRetainedComponent activityRetainedComponent,
                                        ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Collects the Activity that the builder contract requires.
     */
    public static final class ActivityComponentBuilder implements ActivityBuilder {
        public Activity activity;
        public final AppComponent appComponent;
        public final ActivityRetainedComponent activityRetainedComponent;

        public ActivityComponentBuilder(AppComponent appComponent,
                                        ActivityRetainedComponent activityRetainedComponent,
                                        AppComponentSupport marker) {
            this(appComponent, activityRetainedComponent);
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = ClientBuilders.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponentBase build() {
            // build() stops here if activity(...) was never called.
            ClientBuilders.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponent(appComponent, activityRetainedComponent, activity, null);
        }

        public ActivityComponentBuilder(AppComponent appComponent,
                                        ActivityRetainedComponent activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }

    /**
     * No input is needed. build() can be called right away.
     */
    public static final class ActivityRetainedComponentBuilder implements ActivityRetainedBuilder {
        public final AppComponent appComponent;

        public ActivityRetainedComponentBuilder(AppComponent appComponent, AppComponentSupport marker) {
            this(appComponent);
        }

        /**
         * Every call builds a new retained component with its own lifecycle provider.
         */
        @Override
        public ActivityRetainedComponentBase build() {
            return new ActivityRetainedComponent(appComponent, null);
        }

        public ActivityRetainedComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Only applicationModule has a setter. The other module fields are public and are filled with
     * defaults in build() when left null.
     */
    public static final class AppComponentBuilder {
        public NetworkModule networkModule;
        public ApplicationModule applicationModule;
        public ConfigModule configModule;
        public DataSourceModule dataSourceModule;
        public PreferencesModule preferencesModule;
        public NavigationModule navigationModule;
        public RepositoryModule repositoryModule;
        public UseCaseModule useCaseModule;

        public AppComponentBuilder(AppComponentSupport marker) {
            this();
        }

        /**
         * Null is rejected here, so build() fails only when this setter was never called.
         */
        public AppComponentBuilder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = ClientBuilders.checkNotNull(applicationModule);
            return this;
        }

        // Only the application module is required; the others fall back to default instances.
        public AppComponentBase build() {
            // This default is set before the application module check. If that check fails, the
            // builder keeps the new NetworkModule for a retry.
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            // The application module has no default. It supplies the context for preferences,
            // managers and view models.
            ClientBuilders.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            if (configModule == null) {
                configModule = new ConfigModule();
            }
            if (dataSourceModule == null) {
                dataSourceModule = new DataSourceModule();
            }
            if (preferencesModule == null) {
                preferencesModule = new PreferencesModule();
            }
            if (navigationModule == null) {
                navigationModule = new NavigationModule();
            }
            if (repositoryModule == null) {
                repositoryModule = new RepositoryModule();
            }
            if (useCaseModule == null) {
                useCaseModule = new UseCaseModule();
            }
            // All eight modules are non-null at this point. The null argument only picks the
            // marker constructor.
            return new AppComponent(networkModule, applicationModule, configModule, dataSourceModule,
                    preferencesModule, navigationModule, repositoryModule, useCaseModule, null);
        }

        /**
         * Leaves every module unset. build() supplies defaults for all but the application module.
         */
        public AppComponentBuilder() {}
    }
}
