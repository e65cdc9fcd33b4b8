/*
 * Backs a sensor detail screen: it loads a sensor and its statuses, licenses and street address,
 * edits the sensor's name, position, wallet and infrastructure share, and repairs NFT assignments
 * on an Algorand wallet. Each action hands a block to executeRequest together with its own
 * ResultLiveData, and the screen reads that holder through a matching getter. fixNft is the entry
 * point for repairs: it checks its inputs, then picks a troubleshooting path by SensorStatus.
 * Those paths build on initPlanet and associateNft, which share planetAssetId, and all of them
 * post to troubleshootResult.
 */
package io.taltetia.app.ui.sensorDetails

import android.app.Application
import android.location.Geocoder
import app.core.AppLogger
import app.core.BaseRequestViewModel
import app.core.FixWalletResult
import app.core.LicenseIcons
import app.core.LicenseInfo
import app.core.SensorItem
import app.core.PlanetStatus
import app.core.ResultLiveData
import app.core.SensorLicenseMapper
import app.core.SensorRepository
import app.core.SensorState
import app.core.SensorStatus
import app.core.UserAccount
import app.core.UserRepository
import app.core.WalletChangeResult
import app.core.WalletRepository
import io.taltetia.framework.api.request.AlgorandAccount
import java.time.Duration
import java.time.Instant
import java.util.Locale

/**
 * planetAssetId is the asset checked and added on every planet path, and appContext is used both
 * by the base class and to build the Geocoder.
 */
class SensorDetailViewModel(
    private val sensorRepository: SensorRepository,
    private val walletRepository: WalletRepository,
    private val userRepository: UserRepository,
    private val appContext: Application,
    private val planetAssetId: Long
) : BaseRequestViewModel(appContext) {

    /**
     * Holds the SensorState built by fetchSensor: the matched entity, its statuses and its mapped
     * license items.
     */
    private val sensorState = ResultLiveData<SensorState>()

    /**
     * Written only by setAccount and read only by getAccount; no request below reads it.
     */
    private var walletAccount = UserAccount()

    private val changeWalletResult = ResultLiveData<WalletChangeResult>()
    private val changeNameResult = ResultLiveData<Boolean>()
    private val changePositionResult = ResultLiveData<Boolean>()
    /**
     * Pairs the license list with a page URL, which may be null.
     */
    private val licensesResult = ResultLiveData<Pair<List<LicenseInfo>, String?>>()
    private val shareResult = ResultLiveData<Boolean>()
    private val fixWalletResult = ResultLiveData<FixWalletResult>()
    private val licenseExtensionsResult = ResultLiveData<Pair<List<LicenseInfo>, String?>>()
    private val addressResult = ResultLiveData<String?>()
    /**
     * Shared by initPlanetAsset, the three troubleshooting methods and fixNft's Missing branch, so
     * whichever posts last decides what the screen shows.
     */
    private val troubleshootResult = ResultLiveData<PlanetStatus>()

    fun getAccounts(): List<AlgorandAccount> = walletRepository.getAccounts()

    fun getAddressResult(): ResultLiveData<String?> {
        return addressResult
    }

    fun getChangeWalletResult(): ResultLiveData<WalletChangeResult> {
        return changeWalletResult
    }

    fun getChangeNameResult(): ResultLiveData<Boolean> {
        return changeNameResult
    }

    fun getChangePositionResult(): ResultLiveData<Boolean> {
        return changePositionResult
    }

    /**
     * Expects an ISO-8601 instant such as one ending in Z, otherwise Instant.parse throws. toDays
     * truncates, so 3.5 days left gives 3 and 36 hours gives 1. Any expired date gives zero or a
     * negative number and is raised to 1.
     */
    fun daysUntilExpiry(expiryDate: String): Long {
        val date = Instant.parse(expiryDate)
        val now = Instant.now()
        val daysLeft = Duration.between(now, date).toDays()
        return if (daysLeft >= 1) daysLeft else 1
    }

    fun getFixWalletResult(): ResultLiveData<FixWalletResult> = fixWalletResult

    /**
     * licenseNft is passed as the license type, and the result is paired with the extend-license
     * page.
     */
    fun fetchLicenseExtensions(licenseNft: Int) {
        executeRequest(licenseExtensionsResult) {
            val licenseExtensions = sensorRepository.getLicensesByType(licenseNft)
            val extensionUrl = userRepository.getPageExtendLicense()
            licenseExtensions to extensionUrl
        }
    }

    fun getLicenseExtensionsResult(): ResultLiveData<Pair<List<LicenseInfo>, String?>> {
        return licenseExtensionsResult
    }

    fun getLicensesResult(): ResultLiveData<Pair<List<LicenseInfo>, String?>> {
        return licensesResult
    }

    /**
     * Uses only the first element of getLicensesAndTypes, with an empty list when that is null,
     * paired with the buy-license page.
     */
    fun fetchLicenses() {
        executeRequest(licensesResult) {
            val licenseExtensions = sensorRepository.getLicensesAndTypes()?.first.orEmpty()
            val extensionUrl = userRepository.getPageBuyLicense()
            licenseExtensions to extensionUrl
        }
    }

    fun getTroubleshootResult(): ResultLiveData<PlanetStatus> = troubleshootResult

    /**
     * Finds the sensor by a linear scan of all sensors. When no id matches, the state still posts,
     * with a null entity and empty lists.
     */
    fun fetchSensor(sensorId: String) {
        executeRequest(sensorState) {
            val sensorEntity = sensorRepository.getSensors().firstOrNull { it.sensorId == sensorId }
            var licenses: List<SensorStatus> = emptyList()
            var licenseItems: List<SensorItem> = mutableListOf()
            if (sensorEntity != null) {
                licenses = sensorRepository.getSensorStatuses(sensorEntity, true)
                licenseItems = SensorLicenseMapper.toItems(sensorEntity)
            }
            SensorState(sensorEntity, licenses, licenseItems)
        }
    }

    fun getSensorState(): ResultLiveData<SensorState> {
        return sensorState
    }

    fun getShareResult(): ResultLiveData<Boolean> = shareResult

    fun getUserWallet(): String = userRepository.userId

    /**
     * If the account already holds planetAssetId, it returns Done without any wallet call.
     * Otherwise checkLicenses with a count of 1 decides between one initializeNfts call and
     * NotEligible. A null account counts as not holding the asset.
     */
    suspend fun initPlanet(wallet: String): PlanetStatus {
        val account = walletRepository.getAccount(wallet)
        val planetNftAssigned = account?.assets?.firstOrNull { it.assetId == planetAssetId }?.assetId != null
        return if (planetNftAssigned) {
            PlanetStatus.Done
        } else {
            if (LicenseIcons.checkLicenses(account, 1)) {
                val initializeNftsResult = walletRepository.initializeNfts(wallet, listOf(planetAssetId))
                if (initializeNftsResult) {
                    PlanetStatus.Done
                } else {
                    PlanetStatus.Failed
                }
            } else {
                PlanetStatus.NotEligible
            }
        }
    }

    /**
     * Runs initPlanet as a request so its status reaches troubleshootResult.
     */
    fun initPlanetAsset(wallet: String) {
        executeRequest(troubleshootResult) {
            initPlanet(wallet)
        }
    }

    /**
     * Asks for at most one result and returns its first address line, or null when the geocoder
     * finds nothing.
     */
    fun reverseGeocode(latitude: Double, longitude: Double) {
        executeRequest(addressResult) {
            val geocoder = Geocoder(appContext, Locale.getDefault())
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            addresses?.firstOrNull()?.getAddressLine(0)
        }
    }

    fun setAccount(account: AlgorandAccount) {
        walletAccount.account = account
    }

    fun shareInfrastructure(sensorId: String, infrastructureEmail: String, share: Double) {
        executeRequest(shareResult) {
            sensorRepository.updateInfrastructure(sensorId, infrastructureEmail, share)
        }
    }

    /**
     * Example: nfts [10, 20], the account already holds 20 but not planet asset 99, so fullNfts is
     * [10, 20, 99] and the candidates are [10, 99], checked with a count of 2. The eligibility
     * check runs even when every asset is already held; in that case no initializeNfts call is
     * made and the result is Done.
     */
    suspend fun associateNft(
        wallet: String,
        nfts: List<Long>
    ): PlanetStatus {
        val account = walletRepository.getAccount(wallet)
        val planetNftAssigned = account?.assets?.firstOrNull { it.assetId == planetAssetId }?.assetId != null

        val fullNfts = if (!planetNftAssigned) nfts + planetAssetId else nfts
        val candidateNftList = fullNfts.mapNotNull { nft ->
            if (account?.assets?.firstOrNull { it.assetId == nft }?.assetId == null) {
                nft
            } else {
                null
            }
        }

        if (!LicenseIcons.checkLicenses(account, candidateNftList.size)) {
            return PlanetStatus.NotEligible
        }

        if (candidateNftList.isNotEmpty()) {
            val initializeNftsResult = walletRepository.initializeNfts(wallet, candidateNftList)
            if (!initializeNftsResult) {
                return PlanetStatus.Failed
            }
        }

        return PlanetStatus.Done
    }

    /**
     * Posts Failed, with a log line, for a null sensorId or wallet. The NFT step runs only when a
     * sensor or license NFT is given. Its candidates come in the order license, sensor, planet,
     * each kept only if the account lacks it. The licence check is skipped when both sensor and
     * license NFTs are already held. The initializeNfts outcome is only logged, and assignWallet
     * runs either way.
     */
    fun changeSensorAssociatedWallet(
        sensorId: String?,
        wallet: String?,
        sensorNft: Long?,
        licenseNft: Long?
    ) {
        executeRequest(changeWalletResult) {
            if (sensorId == null) {
                AppLogger.error("Cannot change wallet, sensorId is null")
                return@executeRequest WalletChangeResult.Failed
            }

            if (wallet == null) {
                AppLogger.error("wallet is null")
                return@executeRequest WalletChangeResult.Failed
            }

            if (sensorNft != null || licenseNft != null) {
                val account = walletRepository.getAccount(wallet)
                val sensorNftAssigned = account?.assets?.firstOrNull { it.assetId == sensorNft }?.assetId
                val licenseNftAssigned = account?.assets?.firstOrNull { it.assetId == licenseNft }?.assetId
                val planetNftAssigned = account?.assets?.firstOrNull { it.assetId == planetAssetId }?.assetId
                val candidateNfts = listOfNotNull(
                    if (licenseNftAssigned == null) licenseNft else null,
                    if (sensorNftAssigned == null) sensorNft else null,
                    if (planetNftAssigned == null) planetAssetId else null
                )
                if (
                    !(sensorNftAssigned != null && licenseNftAssigned != null) &&
                    !LicenseIcons.checkLicenses(account, candidateNfts.size)
                ) {
                    return@executeRequest WalletChangeResult.NotEligible
                }
                val initializeNftsResult = walletRepository.initializeNfts(wallet, candidateNfts)
                AppLogger.info("initializeNftsResult = $initializeNftsResult")
            }

            val changeAssociatedWalletResult = sensorRepository.assignWallet(sensorId, wallet)
            if (changeAssociatedWalletResult) WalletChangeResult.Success else WalletChangeResult.Failed
        }
    }

    fun changeSensorName(sensorId: String, name: String) {
        executeRequest(changeNameResult) {
            sensorRepository.updateSensorName(sensorId, name)
        }
    }

    fun changeSensorPosition(sensorId: String, latitude: Double, longitude: Double) {
        executeRequest(changePositionResult) {
            sensorRepository.updateLocation(sensorId, latitude, longitude)
        }
    }

    /**
     * True when any account stored on the device has exactly this address.
     */
    fun hasAccount(algorandAccount: String) = walletRepository.getAccounts().any { account -> account.address == algorandAccount }

    /**
     * Fails at once when the sensor details or their nfts are null. A Done from associateNft
     * stands only if checkAccount then confirms the wallet; any other status passes through
     * unchanged.
     */
    fun executeNftTroubleshooting(sensorId: String, wallet: String) {
        executeRequest(troubleshootResult) {
            val sensorDetails = sensorRepository.getSensorDetails(sensorId)
            val nfts = sensorDetails?.nfts ?: return@executeRequest PlanetStatus.Failed
            when (val status = associateNft(wallet, nfts)) {
                PlanetStatus.Done -> {
                    val hasAssets = sensorRepository.checkAccount(wallet)
                    if (hasAssets) {
                        PlanetStatus.Done
                    } else {
                        PlanetStatus.Failed
                    }
                }
                else -> status
            }
        }
    }

    /**
     * checkAccount must pass before the planet step. Any non-Done from initPlanet, NotEligible
     * included, is posted as Failed.
     */
    fun executeTroubleshootingNftNotAssigned(algorandAccount: String) {
        executeRequest(troubleshootResult) {
            if (!sensorRepository.checkAccount(algorandAccount)) {
                return@executeRequest PlanetStatus.Failed
            }
            when (initPlanet(algorandAccount)) {
                PlanetStatus.Done -> PlanetStatus.Done
                else -> PlanetStatus.Failed
            }
        }
    }

    /**
     * Null sensor or license ids are dropped before association, and a Done must then be confirmed
     * by checkAccount, as in executeNftTroubleshooting.
     */
    fun executeTroubleshootingNftNotInitialized(algorandAccount: String, sensorNft: Long?, licenseNft: Long?) {
        executeRequest(troubleshootResult) {
            when (val status = associateNft(algorandAccount, listOfNotNull(sensorNft, licenseNft))) {
                PlanetStatus.Done -> {
                    val hasAssets = sensorRepository.checkAccount(algorandAccount)
                    if (hasAssets) {
                        PlanetStatus.Done
                    } else {
                        PlanetStatus.Failed
                    }
                }
                else -> status
            }
        }
    }

    /**
     * A null sensorId only logs and posts nothing, and the id is otherwise unused. The result
     * depends only on whether the device stores any account.
     */
    fun fixMissingWallet(sensorId: String?) {
        if (sensorId == null) {
            AppLogger.error("sensorId is null")
            return
        }

        executeRequest(fixWalletResult) {
            if (getAccounts().isNotEmpty()) {
                FixWalletResult.HasWallet
            } else {
                FixWalletResult.NoWallet
            }
        }
    }

    /**
     * Null ids log and return with nothing posted.
     */
    fun fixNft(sensorStatus: SensorStatus,
               sensorId: String?,
               algorandAccount: String?,
               sensorNft: Long?,
               licenseNft: Long?
    ) {
        if (sensorId == null) {
            AppLogger.error("Cannot fix Nft on wallet, sensorId is null")
            return
        }

        if (algorandAccount == null) {
            AppLogger.error("Cannot fix Nft on wallet, algorandAccount is null")
            return
        }

        // Do not execute any Nft on wallet related action if user do not have the given wallet on phone.
        if (!hasAccount(algorandAccount)) {
            // Posted directly rather than through executeRequest, carrying the address the device
            // lacks.
            troubleshootResult.value = PlanetStatus.Missing(algorandAccount)
            return
        }

        // Both planet and non-planet variants of each problem share one path. Statuses not listed
        // post nothing, so troubleshootResult keeps its earlier value.
        when (sensorStatus) {
            SensorStatus.PLANET_AND_REMOTE_NFT_MISSING, SensorStatus.REMOTE_NFT_MISSING -> {
                executeNftTroubleshooting(sensorId, algorandAccount)
            }

            SensorStatus.PLANET_NFT_NOT_ASSIGNED_IN_WALLET,
            SensorStatus.NFT_NOT_ASSIGNED_IN_WALLET -> {
                executeTroubleshootingNftNotAssigned(algorandAccount)
            }

            SensorStatus.PLANET_AND_NFT_NOT_INITIALIZED_IN_WALLET,
            SensorStatus.NFT_NOT_INITIALIZED_IN_WALLET -> {
                executeTroubleshootingNftNotInitialized(algorandAccount, sensorNft, licenseNft)
            }

            SensorStatus.PLANET_ASSET_MISSING -> {
                initPlanetAsset(algorandAccount)
            }

            else -> Unit
        }
    }

    /**
     * Returns whatever setAccount last stored, which may be null.
     */
    fun getAccount(): AlgorandAccount? {
        return walletAccount.account
    }
}
