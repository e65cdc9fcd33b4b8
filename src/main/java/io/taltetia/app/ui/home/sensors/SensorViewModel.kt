/*
 * Loads the home screen's sensor list, license count and identity-check data through the
 * repositories, and publishes each result into its own ResultState by handing the work to
 * executeRequest. getHomeState keeps sensors, coordinates, region and vote between calls, so later
 * calls can reuse what earlier ones fetched. The list of items it builds depends on the category,
 * whether the user is registered, and whether a reload is forced.
 */
package io.taltetia.app.ui.home.sensors

import app.core.AbstractBase
import app.core.BaseViewModel
import app.core.EmptyIndoorItem
import app.core.EmptyItem
import app.core.EmptyOutdoorItem
import app.core.KycStatus
import app.core.LocationInfo
import app.core.ParcelableVoteEntity
import app.core.ResultState
import app.core.SensorByLocation
import app.core.SensorDetailMapper
import app.core.SensorEntity
import app.core.SensorLocation2
import app.core.SensorRepository
import app.core.SensorStatusItem
import app.core.UserRepository
import app.core.VoteEntity
import app.core.VoteListItem
import app.core.VoteRepository
import app.core.WalletRepository

class SensorViewModel(
    private val sensorRepository: SensorRepository,
    private val walletRepository: WalletRepository,
    private val voteRepository: VoteRepository,
    private val userRepository: UserRepository,
) : BaseViewModel() {

    /**
     * Cached sensors from the last fetch, holding every category; getHomeState filters them on
     * each call.
     */
    private var sensors: List<SensorEntity> = emptyList()
    val licenseCount = ResultState<Int>()
    val homeItems = ResultState<List<AbstractBase>>()
    val kycStatusData = ResultState<KycStatus>()
    val kycSessionIdData = ResultState<String>()

    /**
     * The vote, region and coordinates below stay from earlier getHomeState calls until a later
     * call replaces them.
     */
    private var currentVote: VoteEntity? = null
    private var region: LocationInfo? = null
    private var latitude: Double? = null
    private var longitude: Double? = null

    fun setUserFlag(vote: Boolean) {
        userRepository.setFlag(vote)
    }

    fun reloadUser() {
        userRepository.refreshUser()
    }

    fun getKycStatus() {
        executeRequest(kycStatusData) {
            userRepository.fetchKycStatus()
        }
    }

    fun isLoggedIn(): Boolean {
        return userRepository.hasAccount()
    }

    fun getLicenses() {
        // For an unregistered user this returns without touching licenseCount, so that state keeps
        // its previous value.
        if (!userRepository.isRegistered()) return

        executeRequest(licenseCount) {
            val response = sensorRepository.getTotalLicenseCount()
            response!!.totalNumOfLicenses
        }
    }

    fun getKycSessionId() {
        executeRequest(kycSessionIdData) {
            val response = userRepository.getProfile()
            response.sessionId
        }
    }

    fun getHomeState(
        category: SensorLocation2,
        latitude: Double?,
        longitude: Double?,
        forceReload: Boolean,
    ) {
        executeRequest(homeItems) {
            val isSignedIn = userRepository.isRegistered()
            // A null argument keeps the coordinates stored earlier, so a call with no location can
            // still resolve a region.
            if (latitude != null) this@SensorViewModel.latitude = latitude
            if (longitude != null) this@SensorViewModel.longitude = longitude
            // Cached sensors are reused unless a reload is forced or none are cached yet
            if (isSignedIn && (forceReload || sensors.isEmpty())) {
                sensors = sensorRepository.getSensors()
            }
            // The region is looked up again only for OUTDOOR once both coordinates are known;
            // otherwise the last region, possibly null, is reused.
            if (this@SensorViewModel.latitude != null && this@SensorViewModel.longitude != null && category == SensorLocation2.OUTDOOR)
                region = sensorRepository.getLocationInfo(this@SensorViewModel.latitude!!, this@SensorViewModel.longitude!!)

            // The vote is fetched only on a forced outdoor reload for a registered user; in all
            // other cases the previously stored vote is shown.
            if (isSignedIn && category == SensorLocation2.OUTDOOR && forceReload) {
                currentVote = voteRepository.getVoteState()
            }
            val items = mutableListOf<AbstractBase>()
            val filtered = sensors.filter { it.category == category }
            when (category) {
                SensorLocation2.OUTDOOR -> {
                    // The flag is true when any wallet account's address equals the vote's
                    // algorandAccount.
                    currentVote?.let { vote ->
                        val contains =
                            walletRepository.getAccounts().any { it.address == vote.algorandAccount }
                        val item = VoteListItem(ParcelableVoteEntity(vote), contains)
                        items.add(item)
                    }
                    // The location header is always added for OUTDOOR, even when region is null.
                    items.add(SensorByLocation(region))
                    if (filtered.isEmpty()) {
                        items.add(if (isSignedIn) EmptyOutdoorItem else EmptyItem)
                    } else {
                        filtered.forEach {
                            val status = sensorRepository.getSensorStatus(it)
                            val details = SensorDetailMapper.detailValues(it)
                            // The second argument is true only when exactly one sensor matches the
                            // category, e.g. one outdoor sensor gives true and two give false.
                            val sensorItem = SensorStatusItem(it, filtered.size == 1, status, details)
                            items.add(sensorItem)
                        }
                    }
                }

                // For these categories an empty match adds a placeholder only for a registered
                // user, so a signed-out user gets an empty list.
                SensorLocation2.INDOOR, SensorLocation2.AROUND_YOU -> if (filtered.isEmpty()) {
                    if (isSignedIn) items.add(EmptyIndoorItem)
                } else {
                    filtered.forEach {
                        val status = sensorRepository.getSensorStatus(it)
                        val details = SensorDetailMapper.detailValues(it)
                        val sensorItem = SensorStatusItem(it, filtered.size == 1, status, details)
                        items.add(sensorItem)
                    }
                }
            }
            // The finished list is the block's result, which executeRequest delivers to homeItems.
            items
        }
    }
}
