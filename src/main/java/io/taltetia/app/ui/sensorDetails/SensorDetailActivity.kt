/*
 * Shows one sensor's details and troubleshooting cards, and routes each card's fix button to the
 * view model, a result contract or another screen. The sensor id comes from the "key_sensor"
 * intent extra. onResume and pull-to-refresh call fetchSensor with it, and the sensor-state
 * observer stores the loaded sensor in the sensor field before rendering it. The menu dialog, fix
 * buttons and result callbacks all read that field, so each of them sees null until the first load
 * succeeds. Results of license, wallet and NFT actions come back through LiveData observers
 * registered in onCreate, which refresh the data, navigate or show a dialog.
 */
package io.taltetia.app.ui.sensorDetails

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.activity.viewModels
import app.core.AccountPickerContract
import app.core.ActivitySensorDetailBinding
import app.core.AddSensorNavigator
import app.core.AppLogger
import app.core.AuthErrorDialog
import app.core.BaseActivity
import app.core.CountryCode
import app.core.CreateWalletContractInput
import app.core.FixWalletResult
import app.core.ImportWalletDialog
import app.core.LicenseInfo
import app.core.Navigator2
import app.core.SensorDetailNavigator
import app.core.SensorEntity
import app.core.PlanetStatus
import app.core.SensorRecord
import app.core.SensorState
import app.core.SensorStatus
import app.core.SensorValuesAdapter
import app.core.SensorValueBinder
import app.core.ServiceNotifier
import app.core.TerabeeFixContract
import app.core.TurtleFixContract
import app.core.WalletChangeResult
import app.core.WalletOptionsDialog
import app.core.dpToPx
import app.core.observeResult
import app.core.openUrl
import app.core.showGenericError
import io.taltetia.app.R
import io.taltetia.framework.api.request.AlgorandAccount

class SensorDetailActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any view access; touching it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: ActivitySensorDetailBinding
    /**
     * The three navigator fields below are lateinit and are assigned outside this class; they must
     * be set before the menu or a fix handler uses them, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sensorDetailNavigator: SensorDetailNavigator
    lateinit var sensorSetupWifiNavigator: ServiceNotifier
    lateinit var addSensorNavigator: AddSensorNavigator
    /**
     * Stays null when the intent has no "key_sensor" extra; refreshSensorData then does nothing
     * and registerSensorForAccount throws at its !!.
     */
    private var sensorId: String? = null
    /**
     * Written only by the sensor-state success callback, so it holds the most recently loaded
     * sensor.
     */
    private var sensor: SensorEntity? = null
    /**
     * Created lazily and scoped to this activity, so it survives configuration changes along with
     * its LiveData results.
     */
    private val viewModel: SensorDetailViewModel by viewModels()

    /**
     * Result launchers are created as field initializers so that they are registered before the
     * activity starts, which registerForActivityResult requires. A null result, as on cancel,
     * still reaches registerSensorForAccount, with a null account.
     */
    private val accountPickerLauncher = registerForActivityResult(
        AccountPickerContract()
    ) { result ->
        val account = result?.account
        registerSensorForAccount(account)
    }

    /**
     * The contract yields a Boolean that only decides whether an informational dialog appears.
     */
    private val sensorIdLauncher =
        registerForActivityResult(TurtleFixContract())
        { isDebug -> showTurtleInformation(isDebug) }

    private val shortSensorIdLauncher =
        registerForActivityResult(TerabeeFixContract())
        { isDebug -> showTerabeeInformation(isDebug) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySensorDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The !! holds because setSupportActionBar was called on the line before.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        val extras = intent.extras
        extras?.apply {
            sensorId = getString("key_sensor")
        }

        // Each success replaces the cached sensor before rendering, so later handlers act on the
        // newest data.
        viewModel.getSensorState().observeResult(
            this,
            onSuccess = {
                sensor = it.sensor
                showSensorDetails(it)
            },
            onError = { showGenericError() },
            onLoading = {}
        )

        // Fed by fetchLicenses from the license-not-active fix button; the pair holds the license
        // list and an optional fallback URL.
        viewModel.getLicensesResult().observeResult(
            this,
            onSuccess = { onLicensesLoaded(it.first, it.second) },
            onError = { showGenericError() },
            onLoading = {}
        )

        // Fed by fetchLicenseExtensions from the expiring or expired license fix button.
        viewModel.getLicenseExtensionsResult().observeResult(
            this,
            onSuccess = { onLicenseExtensionsLoaded(it.first, it.second) },
            onError = { showGenericError() },
            onLoading = {}
        )

        // Unlike the observers above, this one toggles the loader while the request runs. Done
        // re-fetches the sensor, and Missing carries the wallet address shown in the import
        // dialog.
        viewModel.getTroubleshootResult().observeResult(
            this,
            onSuccess = {
                when (it) {
                    PlanetStatus.Failed -> {
                        showGenericError()
                    }

                    PlanetStatus.NotEligible -> {
                        showInsufficientFundsDialog()
                    }

                    PlanetStatus.Done -> {
                        refreshSensorData()
                    }

                    is PlanetStatus.Missing -> {
                        showImportWalletDialog(it.address)
                    }
                }
            },
            onError = { showGenericError() },
            onLoading = { setLoaderVisible(it) }
        )

        // Success re-fetches the sensor; NotEligible shows the same insufficient-funds dialog as
        // the troubleshoot result.
        viewModel.getChangeWalletResult().observeResult(
            this,
            onSuccess = {
                when (it) {
                    WalletChangeResult.Success -> {
                        refreshSensorData()
                    }

                    WalletChangeResult.Failed -> {
                        showGenericError()
                    }

                    WalletChangeResult.NotEligible -> {
                        showInsufficientFundsDialog()
                    }
                }
            },
            onError = { showGenericError() },
            onLoading = { setLoaderVisible(it) }
        )

        // Answers fixMissingWallet. Only onSuccess is given here, so this observer passes no error
        // or loading callback.
        viewModel.getFixWalletResult().observeResult(
            this,
            onSuccess = {
                when (it) {
                    FixWalletResult.HasWallet -> {
                        // The account argument is passed as null, unlike the menu's change-wallet
                        // path, which passes the sensor's stored account.
                        Navigator2.openChangeWallet(
                            this,
                            sensor?.sensorId,
                            null,
                            sensor?.sensorNft,
                            sensor?.licenseNft
                        )
                    }

                    FixWalletResult.NoWallet -> {
                        // The picked account flows back through accountPickerLauncher into
                        // registerSensorForAccount.
                        accountPickerLauncher.launch(CreateWalletContractInput(null, false))
                    }
                }
            }
        )

        val pullToRefresh = binding.content.pullToRefresh
        pullToRefresh.setOnRefreshListener {
            refreshSensorData()
            // The spinner is hidden at once rather than when the fetch completes.
            pullToRefresh.isRefreshing = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sensors_detail, menu)
        return true
    }

    /**
     * Returning false for unknown items lets the framework handle them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val resId = item.itemId
        return when (resId) {
            android.R.id.home -> {
                finish()
                true
            }

            R.id.action_open_menu -> {
                showMenuDialog()
                true
            }

            else -> {
                false
            }
        }
    }

    private fun showSensorDetails(state: SensorState) {
        // The name is shown both in the header and inside the sensor values block.
        binding.sensorName.text = state.sensor?.name
        binding.content.sensorValues.sensorName.text = state.sensor?.name

        state.sensor?.let {
            SensorValueBinder.bind(it, binding.content.sensorValues)
        }

        AppLogger.log("sensor", "$state.sensor")

        // A fresh adapter is built on every load instead of updating the existing one.
        binding.content.recycler.adapter = SensorValuesAdapter(state.values)

        // Cards are rebuilt from the status list on every load.
        bindTroubleshootingCards(state.troubleshooting)
    }

    private fun showMenuDialog() {

        // These values are captured when the dialog is built, so its callbacks use the sensor as
        // it was when the menu opened.
        val sId = sensor?.sensorId
        val latitude = sensor?.details?.location?.latitude
        val longitude = sensor?.details?.location?.longitude
        val isTurtle = sensor?.details?.countryCode == CountryCode.TU.code
        val isTerabee = sensor?.details?.countryCode == CountryCode.IN.code
        // True when the country code matches either TU or IN; the dialog receives it together with
        // the owner flag.
        val isNotSetupable = isTurtle || isTerabee
        val menuDialog = WalletOptionsDialog(sensor?.isOwner, isNotSetupable)
        menuDialog.listener = object : WalletOptionsDialog.WalletOptionsListener {
            override fun onChangeName() {
                val sensorName = sensor?.name
                sId?.let {
                    Navigator2.openChangeSensorName(
                        this@SensorDetailActivity,
                        it,
                        sensorName
                    )
                    menuDialog.dismiss()
                } ?: run {
                    AppLogger.error("sensorId should not be null")
                }
            }

            override fun onChangeWallet() {
                sId?.let {
                    // With a null sensor nothing opens, but the dialog is still dismissed.
                    sensor?.let { currentSensor ->
                        Navigator2.openChangeWallet(
                            this@SensorDetailActivity,
                            sId,
                            currentSensor.details.algorandAccount,
                            currentSensor.sensorNft, currentSensor.licenseNft
                        )
                    }

                    menuDialog.dismiss()
                } ?: run {
                    AppLogger.error("sensorId should not be null")
                }
            }

            override fun onChangeLocation() {
                sId?.let {
                    // Passes the stored coordinates so the map can start at the current position;
                    // either may be null.
                    Navigator2.openChangePositionOnMap(
                        this@SensorDetailActivity,
                        sId,
                        latitude,
                        longitude
                    )
                    menuDialog.dismiss()
                } ?: run {
                    AppLogger.error("sensorId should not be null")
                }
            }

            override fun onSetupSensor() {
                sId?.let {
                    // Ids starting with "TURTLE_" go to openTurtleWifiSetup in full. Every other id
                    // goes to openTerabeeWifiSetup cut to its first 12 characters, and take(12)
                    // leaves a shorter id unchanged.
                    if (sId.startsWith("TURTLE_")) {
                        sensorSetupWifiNavigator.openTurtleWifiSetup(this@SensorDetailActivity, sId)
                    } else {
                        sensorSetupWifiNavigator.openTerabeeWifiSetup(
                            this@SensorDetailActivity,
                            sId.take(12)
                        )
                    }
                    menuDialog.dismiss()
                } ?: run {
                    AppLogger.error("sensorId should not be null")
                }

            }

            override fun onInfrastructureShare() {
                sId?.let {
                    // The sensor's infrastructure value may be null and is passed as is.
                    val shareInput = sensor?.infrastructure
                    Navigator2.openInfrastructureShare(
                        this@SensorDetailActivity,
                        sId,
                        shareInput
                    )
                    menuDialog.dismiss()
                } ?: run {
                    AppLogger.error("sensorId should not be null")
                }
            }
        }
        menuDialog.show(supportFragmentManager, "menuDialog")
    }

    /**
     * Cards are inflated without a parent, which the annotation silences, and get their layout
     * params when added.
     */
    @SuppressLint("InflateParams")
    private fun bindTroubleshootingCards(statuses: List<SensorStatus>) {
        val troubleshootingLayout = binding.content.troubleshootingSection

        // Clearing first keeps repeated refreshes from stacking duplicate cards.
        troubleshootingLayout.removeAllViews()

        statuses.forEach {
            val item = LayoutInflater.from(this).inflate(R.layout.card_troubleshooting, null)
            bindTroubleshooting(item, it, sensor)

            val layoutParams = ViewGroup.MarginLayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )
            // Gives each card, including the first, a 16 dp top margin.
            layoutParams.topMargin = 16.dpToPx(this)

            troubleshootingLayout.addView(item, layoutParams)
        }
    }

    /**
     * Maps one status to a title, a description and a fix action. Any status not listed gets an
     * empty title and description and a button with no click listener.
     */
    private fun bindTroubleshooting(
        view: View,
        status: SensorStatus,
        sensor: SensorEntity?
    ) {

        val troubleshooting = when (status) {
            SensorStatus.SENSOR_LICENSE_ABOUT_TO_EXPIRE,
            SensorStatus.SENSOR_LICENSE_NOT_ACTIVE,
            SensorStatus.SENSOR_LICENSE_EXPIRED -> {
                getString(R.string.license_troubleshooting_title)
            }

            SensorStatus.SENSOR_WALLET_MISSING,
            SensorStatus.REMOTE_NFT_MISSING,
            SensorStatus.NFT_NOT_ASSIGNED_IN_WALLET,
            SensorStatus.NFT_NOT_INITIALIZED_IN_WALLET,
            SensorStatus.PLANET_ASSET_MISSING,
            SensorStatus.PLANET_AND_REMOTE_NFT_MISSING,
            SensorStatus.PLANET_AND_NFT_NOT_INITIALIZED_IN_WALLET,
            SensorStatus.PLANET_NFT_NOT_ASSIGNED_IN_WALLET -> {
                getString(R.string.wallet_nft_troubleshooting_title)
            }

            SensorStatus.SENSOR_SETUP_MISSING -> {
                getString(R.string.turtle_setup_troubleshooting_title)
            }

            SensorStatus.SENSOR_LOCATION_MISSING -> {
                getString(R.string.location_troubleshooting_title)
            }

            else -> {
                ""
            }
        }

        val description = when (status) {
            SensorStatus.SENSOR_LICENSE_ABOUT_TO_EXPIRE -> {
                // The !! requires a loaded sensor whose details carry a license expiration; with
                // either missing, building this card throws.
                getString(
                    R.string.license_about_to_expire_troubleshooting_description,
                    viewModel.daysUntilExpiry(sensor?.details?.licenseExpiration!!)
                )
            }

            SensorStatus.SENSOR_LICENSE_NOT_ACTIVE -> {
                getString(
                    R.string.license_not_active_troubleshooting_description
                )
            }

            SensorStatus.SENSOR_LICENSE_EXPIRED -> {
                getString(R.string.license_expired_troubleshooting_description)
            }

            SensorStatus.REMOTE_NFT_MISSING,
            SensorStatus.NFT_NOT_ASSIGNED_IN_WALLET,
            SensorStatus.NFT_NOT_INITIALIZED_IN_WALLET -> {
                getString(R.string.nft_troubleshooting_description)
            }

            SensorStatus.PLANET_ASSET_MISSING -> {
                getString(R.string.planet_troubleshooting_description)

            }
            // Combined planet and NFT problems show both descriptions separated by a blank line.
            SensorStatus.PLANET_AND_REMOTE_NFT_MISSING,
            SensorStatus.PLANET_AND_NFT_NOT_INITIALIZED_IN_WALLET,
            SensorStatus.PLANET_NFT_NOT_ASSIGNED_IN_WALLET -> {
                "${getString(R.string.planet_troubleshooting_description)}\n" +
                            "\n" +
                            "${getString(R.string.nft_troubleshooting_description)}"

            }
            SensorStatus.SENSOR_WALLET_MISSING -> {
                getString(R.string.wallet_troubleshooting_description)
            }

            SensorStatus.SENSOR_SETUP_MISSING -> {
                // Sensors whose country code is not TU, including those whose code cannot be read,
                // get the other setup text.
                val isTurtle = sensor?.details?.countryCode == CountryCode.TU.code
                if (isTurtle) getString(R.string.turtle_troubleshooting_description)
                else getString(R.string.terabee_troubleshooting_description)
            }

            SensorStatus.SENSOR_LOCATION_MISSING -> {
                getString(R.string.location_troubleshooting_description)
            }

            else -> {
                ""
            }
        }
        view.findViewById<TextView>(R.id.tvTroubleshooting).text = troubleshooting
        view.findViewById<TextView>(R.id.tvDescription).text = description

        val fix = view.findViewById<TextView>(R.id.btnFix)

        when (status) {
            SensorStatus.SENSOR_LICENSE_ABOUT_TO_EXPIRE,
            SensorStatus.SENSOR_LICENSE_EXPIRED -> {
                fix.setOnClickListener {
                    if (sensor != null) {
                        // The result arrives through getLicenseExtensionsResult and is handled by
                        // onLicenseExtensionsLoaded.
                        viewModel.fetchLicenseExtensions(sensor.type)
                    }
                }
            }

            SensorStatus.SENSOR_LICENSE_NOT_ACTIVE -> {
                fix.setOnClickListener {
                    // The result arrives through getLicensesResult and is handled by
                    // onLicensesLoaded.
                    viewModel.fetchLicenses()
                }
            }
            SensorStatus.SENSOR_LOCATION_MISSING->{
                fix.setOnClickListener {
                    if (sensor?.sensorId != null) {
                        // Only the id is passed here, so no starting coordinates are given, unlike
                        // the menu path.
                        Navigator2.openChangePositionOnMap(this, sensor.sensorId)
                    }
                }
            }

            SensorStatus.SENSOR_WALLET_MISSING -> {
                fix.setOnClickListener {
                    // The outcome arrives as a FixWalletResult in the observer set up in onCreate.
                    viewModel.fixMissingWallet(sensor?.sensorId)
                }
            }

            SensorStatus.REMOTE_NFT_MISSING,
            SensorStatus.NFT_NOT_ASSIGNED_IN_WALLET,
            SensorStatus.NFT_NOT_INITIALIZED_IN_WALLET,
            SensorStatus.PLANET_ASSET_MISSING,
            SensorStatus.PLANET_AND_REMOTE_NFT_MISSING,
            SensorStatus.PLANET_AND_NFT_NOT_INITIALIZED_IN_WALLET,
            SensorStatus.PLANET_NFT_NOT_ASSIGNED_IN_WALLET -> {
                fix.setOnClickListener {
                    // The status is forwarded so the view model can pick the repair for the
                    // specific NFT or planet case.
                    viewModel.fixNft(
                        status,
                        sensor?.sensorId,
                        sensor?.details?.algorandAccount,
                        sensor?.sensorNft,
                        sensor?.licenseNft
                    )
                }
            }

            SensorStatus.SENSOR_SETUP_MISSING -> {
                fix.setOnClickListener {
                    if (sensor != null) {
                        if (sensor.details.countryCode == CountryCode.TU.code) {
                            // The full id is passed for TU sensors; the launcher's result goes to
                            // showTurtleInformation.
                            sensorIdLauncher.launch(sensor.sensorId)
                        } else {
                            // other sensors are set up with the first 12 characters of the id
                            shortSensorIdLauncher.launch(sensor.sensorId.take(12))
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * The address is null when the picker was cancelled; the sensor's NFT values are sent along
     * with it.
     */
    private fun registerSensorForAccount(account: AlgorandAccount?) {
        viewModel.changeSensorAssociatedWallet(
            sensorId!!,
            account?.address,
            sensor?.sensorNft,
            sensor?.licenseNft
        )
    }

    /**
     * Matches a license whose type id equals the sensor type. For example, with sensor type 3 and
     * an entry of type 3 it opens the extension screen, but only when the sensor name is non-null;
     * with a null name nothing happens and the URL is not used. With no match, or no sensor id, it
     * falls back to the URL.
     */
    private fun onLicenseExtensionsLoaded(list: List<LicenseInfo>, url: String?) {
        val license = list.find { it.type.id == sensor?.type }
        val sId = sensorId
        if (license != null && sId != null) {
            sensor?.name?.let { name ->
                sensorDetailNavigator.openLicenseExtension(
                    this,
                    sId,
                    name,
                    license.type.id
                )
            }
        } else {
            openUrlIfPresent(url)
        }
    }

    /**
     * A matching license type opens the add-sensor flow with the current sensor wrapped in a
     * record; otherwise the fallback URL, if any, is opened.
     */
    private fun onLicensesLoaded(list: List<LicenseInfo>, url: String?) {
        val license = list.find { it.type.id == sensor?.type }
        if (license != null) {
            addSensorNavigator.open(this, SensorRecord(sensor))
        } else {
            openUrlIfPresent(url)
        }
    }

    /**
     * A null URL is ignored silently.
     */
    private fun openUrlIfPresent(url: String?) {
        if (url != null) {
            url.openUrl(this)
        }
    }

    private fun refreshSensorData() {
        // With no sensor id nothing is fetched and the screen stays empty.
        sensorId?.let {
            viewModel.fetchSensor(it)
        }
    }

    /**
     * Runs after onCreate and on every return to this screen, so edits made in the change-name,
     * wallet or location screens show up.
     */
    override fun onResume() {
        super.onResume()
        refreshSensorData()
    }

    /**
     * The address returned with PlanetStatus.Missing is formatted into the text, and the dialog
     * button goes to the home screen.
     */
    private fun showImportWalletDialog(address: String) {
        val description =
            getString(R.string.wallet_troubleshooting_import_wallet_description, address)
        val button = getString(R.string.wallet_troubleshooting_import_wallet_button)
        ImportWalletDialog.newInstance(description, button) {
            Navigator2.openHome(this)
        }.show(supportFragmentManager, "importWalletDialog")
    }

    private fun showInsufficientFundsDialog() {
        val description = getString(R.string.insufficient_funds)
        AuthErrorDialog
            .newInstance(description, true)
            .show(supportFragmentManager, "insufficientFundsDialog")
    }

    /**
     * Shows the dialog only when the contract reported true; false shows nothing.
     */
    private fun showTerabeeInformation(isDebug: Boolean) {
        if (isDebug) {
            val description = getString(R.string.terabee_sensor_fix_informative_message)
            AuthErrorDialog
                .newInstance(description, true)
                .show(supportFragmentManager, "showTerabeeInformationDialog")
        }
    }

    /**
     * Same as above for the TU path, with its own message and fragment tag.
     */
    private fun showTurtleInformation(isDebug: Boolean) {
        if (isDebug) {
            val description = getString(R.string.turtle_sensor_fix_informative_message)
            AuthErrorDialog
                .newInstance(description, true)
                .show(supportFragmentManager, "showTurtleInformationDialog")
        }
    }

}
