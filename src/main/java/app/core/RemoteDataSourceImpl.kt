/*
 * Connects the app's data layer to the remote backend. Most methods send one request through
 * RemoteApi or AuthApi and turn the reply into a domain type with one of the injected mappers.
 * getLicensesAndExtensionsDetail instead reuses getSensors, and clearUserInfo sends nothing. Most
 * calls go through executeApiCall, which rethrows HTTP errors as ApiException by parsing the error
 * body with Gson and errorMapper. logout and the push registration calls use a variant that
 * swallows every failure. Signup, login and token refresh write the session and user id into
 * SessionStore through storeLoginData, and checkEmailVerification later reads that stored token
 * back.
 */
package app.core

import com.google.gson.Gson
import io.taltetia.framework.api.request.ActivateConfirmRequest
import io.taltetia.framework.api.request.ActivateLicenseRequest
import io.taltetia.framework.api.request.ApplyLicenseExtensionRequest
import io.taltetia.framework.api.request.AssignNftRequest
import io.taltetia.framework.api.request.ChangeNameRequest
import io.taltetia.framework.api.request.ChangePasswordRequest
import io.taltetia.framework.api.request.ChangePositionRequest
import io.taltetia.framework.api.request.ChangeWalletRequest
import io.taltetia.framework.api.request.DeleteUserAccountRequest
import io.taltetia.framework.api.request.ForgotPasswordRequest
import io.taltetia.framework.api.request.GenerateNftRequest
import io.taltetia.framework.api.request.InfrastructureShareRequest
import io.taltetia.framework.api.request.LoginRequest
import io.taltetia.framework.api.request.ParticipateToVoteRequest
import io.taltetia.framework.api.request.RefreshTokenRequest
import io.taltetia.framework.api.request.RegisterUserRequest
import io.taltetia.framework.api.request.ResentEmailVerificationRequest
import io.taltetia.framework.api.request.ResetPasswordRequest
import io.taltetia.framework.api.request.SignupRequest
import io.taltetia.framework.api.request.UnRegisterUserRequest
import io.taltetia.framework.api.request.UpdateReferralAccountRequest
import io.taltetia.framework.api.request.VoteRequest
import io.taltetia.framework.api.response.LoginResponse
import io.taltetia.framework.api.response.ResponseData
import io.taltetia.framework.api.response.ResponseError
import java.util.Locale
import retrofit2.HttpException
import java.net.UnknownHostException

/**
 * Keeps no mutable state of its own. Everything it depends on is injected, and session data lives
 * only in the SessionStore passed in as localDataSource.
 */
internal class RemoteDataSourceImpl(
    private val sensorToActivateMapper: SensorToActivateMapper,
    private val licenseMapper: LicenseInfoMapper,
    private val licenseTotalCountMapper: LicenseTotalCountMapper,
    private val sensorMapper: SensorMapper,
    private val addSensorLocationMapper: AddSensorLocationMapper,
    private val sensorByLocationMapper: SensorByLocationMapper,
    private val activateLicenseMapper: ActivateLicenseResponseConverter,
    private val loginMapper: LoginResponseMapper,
    private val voteMapper: VoteMapper,
    private val collectibleMapper: CollectibleMapper,
    private val configurationMapper: ConfigurationMapper,
    private val wearableDataMapper: WearableDataRequestConverter,
    private val geoHashMapper: GeoHashMapper,
    private val errorMapper: ErrorResponseMapper,
    private val userSensorsDataMapper: UserSensorsDataMapper,
    private val clusterDataMapper: ClusterDataMapper,
    private val generateNftMapper: GenerateNftMapper,
    private val licensesAndExtensionsMapper: LicensesAndExtensionsMapper,
    private val kycSessionMapper: KycSessionMapper,
    private val orderMapper: OrderMapper,
    private val api: RemoteApi,
    private val authApi: AuthApi,
    private val localDataSource: SessionStore,
    private val gson: Gson,
) : RemoteDataSource {

    /**
     * Returns true whether or not the server accepted the call, because any exception from
     * api.logout is swallowed. Local session data is left untouched here; clearUserInfo is what
     * clears it.
     */
    override suspend fun logout(): Boolean {
        executeApiCallAndIgnoreException { api.logout() }
        return true
    }

    /**
     * Sends the device token with the default locale as a language tag, for example en-US on a
     * device set to US English. Failures are dropped, so registering never throws to the caller.
     */
    override suspend fun registerUser(type: String, token: String) {
        executeApiCallAndIgnoreException {
            api.registerUser(
                RegisterUserRequest(
                    token = token,
                    locale = Locale.getDefault().toLanguageTag(),
                ),
            )
        }
    }

    /**
     * Like registerUser, any failure is swallowed, so unregistering a token never throws.
     */
    override suspend fun unRegisterUser(token: String) {
        executeApiCallAndIgnoreException {
            api.unRegisterUser(
                UnRegisterUserRequest(token),
            )
        }
    }

    /**
     * Renews the session from the stored token and returns fresh login details. It returns null
     * when no token is stored, when the reply has no data, or when the refresh fails with anything
     * other than a host lookup error.
     */
    override suspend fun checkEmailVerification(): LoginDetails? {
        val token = localDataSource.getAuthToken()
        if (token.isNullOrBlank()) return null

        try {
            val loginResponse =
                authApi.refreshToken(
                    RefreshTokenRequest(
                        refreshToken = token,
                    ),
                )
            // The refreshed session is saved before mapping, so SessionStore is updated even when
            // the caller ignores the return value.
            storeLoginData(loginResponse)
            return loginResponse.data?.let { loginMapper.map(it) }
        } catch (e: Exception) {
            // A 401 means the stored token is no longer accepted, so the stored session and user
            // id are cleared. A host lookup failure is rethrown as a new UnknownHostException and
            // reaches the caller. Every other exception falls through to the null result below.
            if (e is HttpException && e.code() == 401) {
                storeLoginData(null)
            } else if (e is UnknownHostException) {
                throw UnknownHostException()
            }
        }
        return null
    }

    override suspend fun getGeohashesInBoundingBox(
        minLat: Double,
        minLng: Double,
        maxLat: Double,
        maxLng: Double,
        period: String,
        geohashPrecision: String,
    ): List<Geohash> {
        // HTTP errors surface as ApiException, while a reply without data yields an empty list
        // rather than null.
        val response =
            executeApiCall {
                api.getGeohashesInBoundingBox(
                    minLat = minLat,
                    minLng = minLng,
                    maxLat = maxLat,
                    maxLng = maxLng,
                    geohashPrecision = geohashPrecision,
                    period = period,
                )
            }
        return response.data?.let { geoHashMapper.map(it) } ?: emptyList()
    }

    /**
     * Returns the server's success flag. An HTTP error raises ApiException instead of returning
     * false.
     */
    override suspend fun forgotPassword(email: String): Boolean {
        val request = ForgotPasswordRequest(mail = email)
        val response =
            executeApiCall {
                authApi.forgotPassword(request)
            }
        return response.success
    }

    /**
     * Credentials go to authApi. storeLoginData runs inside the executeApiCall block, so an
     * HttpException from authApi.login skips it and nothing is written to SessionStore.
     */
    override suspend fun login(
        email: String,
        password: String,
    ): LoginDetails? {
        val response =
            executeApiCall {
                val response =
                    authApi.login(
                        LoginRequest(
                            mail = email,
                            password = password,
                        ),
                    )
                storeLoginData(response)
                response
            }
        // Sets the user id from the raw reply's referral code; a reply without data stores a null
        // user id.
        localDataSource.setUserId(response.data?.referralCode)
        return response.data?.let { loginMapper.map(it) }
    }

    override suspend fun resetPassword(
        email: String,
        newPassword: String,
        code: String,
    ): Boolean {
        val request =
            ResetPasswordRequest(
                mail = email,
                code = code,
                newPassword = newPassword,
            )
        val response =
            executeApiCall {
                authApi.resetPassword(request)
            }
        return response.success
    }

    /**
     * Calls the same endpoint as getLicenses but keeps only the total count of available licenses.
     */
    override suspend fun getLicenseCount(): LicenseTotalCountEntity {
        val response =
            executeApiCall {
                api.getLicenses()
            }
        return licenseTotalCountMapper.map(response.data.available.totalCount)
    }

    override suspend fun getActiveVote(): VoteEntity? {
        val response =
            executeApiCall {
                api.getActiveVote()
            }
        return response.data?.let { voteMapper.map(it) }
    }

    /**
     * force is passed as a separate argument beside the request body, which carries only the
     * transaction id.
     */
    override suspend fun vote(
        force: Int,
        txId: String,
    ): Boolean {
        val response =
            executeApiCall {
                api.vote(
                    force = force,
                    request = VoteRequest(tx = txId),
                )
            }
        return response.success
    }

    override suspend fun participateToVote(
        algorandAccount: String,
        force: Int,
    ): Boolean {
        val response =
            executeApiCall {
                api.participateToVote(
                    request = ParticipateToVoteRequest(algorandAccount = algorandAccount),
                    force = force,
                )
            }
        return response.success
    }

    /**
     * response.data goes straight to the mapper, without the empty fallback used by the
     * list-returning calls.
     */
    override suspend fun getSensorsByLocation(
        latitude: Double,
        longitude: Double,
    ): LocationInfo {
        val response =
            executeApiCall {
                api.getSensorsByLocation(
                    latitude = latitude,
                    longitude = longitude,
                )
            }
        return sensorByLocationMapper.map(response.data)
    }

    /**
     * Returns null, not an empty list, when the reply carries no data.
     */
    override suspend fun getCollectibles(): List<Collectible>? {
        val response =
            executeApiCall {
                api.getCollectibles()
            }
        return response.data?.let { collectibleMapper.map(it) }
    }

    override suspend fun assignNft(algorandAccount: String): Boolean {
        val response =
            executeApiCall {
                api.assignNft(
                    request = AssignNftRequest(algorandAccount = algorandAccount),
                )
            }
        return response.success
    }

    /**
     * Pairs the available licenses with the sensors still to be activated. A missing sensor list
     * is mapped as an empty list.
     */
    override suspend fun getLicenses(): Pair<List<LicenseInfo>, List<SensorLicenseType>> {
        val response =
            executeApiCall {
                api.getLicenses()
            }
        return Pair(
            licenseMapper.map(response.data.available.licenses),
            sensorToActivateMapper.map(response.data.sensorsResponse ?: emptyList()),
        )
    }

    override suspend fun getSensors(): List<SensorEntity> {
        val response =
            executeApiCall {
                api.getSensors()
            }
        return sensorMapper.map(response.data)
    }

    /**
     * The session returned by signup is stored inside the executeApiCall block, so a failed signup
     * leaves SessionStore unchanged. Only the success flag is returned to the caller.
     */
    override suspend fun signup(
        email: String,
        password: String,
        referral: String?,
    ): Boolean {
        val response =
            executeApiCall {
                val response =
                    authApi.signup(
                        SignupRequest(
                            mail = email,
                            password = password,
                            referral = referral,
                        ),
                    )
                storeLoginData(response)
                response
            }
        return response.success
    }

    /**
     * Returns the reply's strings as they are, with no mapper applied, or an empty list when the
     * reply carries none.
     */
    override suspend fun getTierOneData(
        swLatitude: Double,
        swLongitude: Double,
        neLatitude: Double,
        neLongitude: Double,
    ): List<String> {
        return executeApiCall {
            api.getTierOneData(
                swLatitude = swLatitude,
                swLongitude = swLongitude,
                neLatitude = neLatitude,
                neLongitude = neLongitude,
            )
        }.data ?: emptyList()
    }

    /**
     * lte may be null and is passed on unchanged. A reply without data gives an empty list.
     */
    override suspend fun getUserSensorData(
        gte: String,
        lte: String?,
    ): List<SensorData> {
        return executeApiCall {
            api.getUserSensorData(gte = gte, lte = lte)
        }.data?.let {
            userSensorsDataMapper.map(it)
        } ?: emptyList()
    }

    override suspend fun getKycSession(): KycSession {
        val response =
            executeApiCall {
                api.getKycSession()
            }
        return kycSessionMapper.map(response.data)
    }

    /**
     * Wraps the page's total and its mapped items into a PageResponse.
     */
    override suspend fun getOrders(page: Int): PageResponse {
        return executeApiCall {
            api.getOrders(page = page)
        }.data.let { PageResponse(it.total, orderMapper.map(it.items)) }
    }

    /**
     * amount may be null and is forwarded as is. A reply without data gives an empty list, as in
     * getGeohashesInBoundingBox.
     */
    override suspend fun getClusters(
        minLat: Double,
        minLng: Double,
        maxLat: Double,
        maxLng: Double,
        period: String,
        geohashPrecision: String,
        amount: Int?,
    ): List<ClusterData> {
        return executeApiCall {
            api.getClusters(
                minLat = minLat,
                minLng = minLng,
                maxLat = maxLat,
                maxLng = maxLng,
                geohashPrecision = geohashPrecision,
                period = period,
                amount = amount,
            )
        }.data?.let {
            clusterDataMapper.map(it)
        } ?: emptyList()
    }

    /**
     * Runs one call and rethrows any HttpException as the ApiException built by mapApiError. Other
     * exceptions, such as network failures, propagate unchanged. A reply with success false is
     * returned normally, so each caller reads the success flag itself.
     */
    private suspend fun <T> executeApiCall(apiCall: suspend () -> ResponseData<T>): ResponseData<T> {
        return try {
            apiCall()
        } catch (httpException: HttpException) {
            throw mapApiError(httpException)
        }
    }

    /**
     * Runs a call whose outcome the caller does not use. Any Exception is dropped, so the caller
     * carries on as if the call had succeeded.
     */
    private suspend fun executeApiCallAndIgnoreException(apiCall: suspend () -> Unit) {
        return try {
            apiCall()
        } catch (e: Exception) {
            // no op
        }
    }

    /**
     * Reads the HTTP error body as a string, parses it into ResponseError with Gson, and hands the
     * result to errorMapper. When there is no response or error body, the string is null, Gson's
     * fromJson returns null for it, and errorMapper receives null.
     */
    private fun mapApiError(httpException: HttpException): ApiException {
        val errorJsonString =
            httpException
                .response()
                ?.errorBody()
                ?.string() // Gets the raw JSON error string
        val errorResponse = gson.fromJson(errorJsonString, ResponseError::class.java)
        return errorMapper.map(errorResponse)
    }

    /**
     * Returns true when the server reports success and null otherwise, never false. A failure is
     * also logged as a warning.
     */
    override suspend fun activateConfirm(
        sensorId: String,
        algorandAccount: String,
        licenseCode: String,
        token: String?,
    ): Boolean? {
        val activateConfirmResponse =
            executeApiCall {
                api.activateConfirm(
                    ActivateConfirmRequest(
                        sensorId = sensorId,
                        algorandAccount = algorandAccount,
                        licenseCode = licenseCode,
                        token = token,
                    ),
                )
            }
        return if (activateConfirmResponse.success) {
            true
        } else {
            AppLogger.warn("Activate confirm error")
            null
        }
    }

    /**
     * The location is converted with addSensorLocationMapper for the request. The reply's data is
     * used only when success is true, so a failed activation returns null even if data came back.
     */
    override suspend fun activateLicense(
        sensorId: String,
        algorandAccount: String,
        location: GeoPoint,
        licenseCode: String,
        token: String?,
    ): SensorRegistration? {
        val activateLicenseResponse =
            executeApiCall {
                api.activateLicense(
                    ActivateLicenseRequest(
                        sensorId = sensorId,
                        algorandAccount = algorandAccount,
                        location = addSensorLocationMapper.map(location),
                        licenseCode = licenseCode,
                        token = token,
                    ),
                )
            }
        val sensorRegistration =
            if (activateLicenseResponse.success) {
                activateLicenseResponse.data
            } else {
                null
            }
        return sensorRegistration?.let {
            activateLicenseMapper.map(it)
        }
    }

    override suspend fun updateReferralAccount(address: String): Boolean {
        val updateReferralAccountResponse =
            executeApiCall {
                api.updateReferralAccount(
                    UpdateReferralAccountRequest(
                        account = address,
                    ),
                )
            }
        return updateReferralAccountResponse.success
    }

    /**
     * Asks authApi to resend the verification code for this email, and returns the success flag.
     */
    override suspend fun resendCode(email: String): Boolean {
        val resendCodeResponse =
            executeApiCall {
                authApi.resendCode(
                    request =
                        ResentEmailVerificationRequest(
                            mail = email,
                        ),
                )
            }
        return resendCodeResponse.success
    }

    /**
     * extensionId is sent as the request's extensionCode field, and only the success flag is
     * returned.
     */
    override suspend fun applyLicenseExtension(
        sensorId: String,
        extensionId: String,
    ): Boolean {
        val sensorConfig =
            executeApiCall {
                api.applyLicenseExtension(
                    ApplyLicenseExtensionRequest(
                        sensorId = sensorId,
                        extensionCode = extensionId,
                    ),
                )
            }
        return sensorConfig.success
    }

    /**
     * Returns null when the reply has no data, instead of mapping an empty configuration.
     */
    override suspend fun getConfigurationEntity(): ConfigurationEntity? {
        val sensorConfig =
            executeApiCall {
                api.getConfiguration()
            }
        return sensorConfig.data?.let { configurationMapper.map(it) }
    }

    override suspend fun getLicensesAndExtensions(): LicensesAndExtensions {
        val response =
            executeApiCall {
                api.getLicensesAndExtensions()
            }
        return licensesAndExtensionsMapper.map(response.data)
    }

    /**
     * Maps the extensions for one license type through the same licenseMapper used for available
     * licenses.
     */
    override suspend fun getLicenseExtensions(licenseType: Int): List<LicenseInfo> {
        val licenseExtensionsResponse =
            executeApiCall {
                api.getLicenseExtensions(
                    licenseType = licenseType,
                )
            }
        return licenseMapper.map(licenseExtensionsResponse.data.extensions)
    }

    /**
     * Pages locally over the full list from getSensors, ten items per page, with pages counted
     * from 1. For example, page 3 drops 20 items and takes up to 10, giving items 20 to 29. A page
     * past the end gives an empty list, and page 0 or below makes drop throw
     * IllegalArgumentException because its count is negative.
     */
    override suspend fun getLicensesAndExtensionsDetail(page: Int): List<SensorEntity> {
        AppLogger.debug("requested licenses and extensions page $page")
        return getSensors().drop((page - 1) * 10).take(10)
    }

    /**
     * The serial is sent as the request's sensorId. A reply without data gives null.
     */
    override suspend fun generateNft(serial: String): SensorDetails? {
        val generateNftResponse =
            executeApiCall {
                api.generateNft(
                    request = GenerateNftRequest(sensorId = serial),
                )
            }
        return generateNftResponse.data?.let { generateNftMapper.map(it) }
    }

    /**
     * The sensor id goes in the id argument and the new name in the request body.
     */
    override suspend fun changeSensorName(
        sensorId: String,
        name: String,
    ): Boolean {
        val sensorConfig =
            executeApiCall {
                api.changeSensorName(
                    id = sensorId,
                    request = ChangeNameRequest(name = name),
                )
            }
        return sensorConfig.success
    }

    /**
     * sharePercentage is sent unchanged as a Double, and no range check is made here.
     */
    override suspend fun shareInfrastructure(
        id: String,
        email: String,
        sharePercentage: Double,
    ): Boolean {
        val sensorConfig =
            executeApiCall {
                api.shareInfrastructure(
                    id = id,
                    request =
                        InfrastructureShareRequest(
                            infrastructureEmail = email,
                            infrastructurePercentage = sharePercentage,
                        ),
                )
            }
        return sensorConfig.success
    }

    /**
     * The new wallet address goes in the request body, and the sensor is named by the id argument.
     */
    override suspend fun changeSensorAssociatedWallet(
        id: String,
        address: String,
    ): Boolean {
        val sensorConfig =
            executeApiCall {
                api.changeSensorAssociatedWallet(
                    id = id,
                    request = ChangeWalletRequest(wallet = address),
                )
            }
        return sensorConfig.success
    }

    /**
     * Sent through api rather than authApi, and only the success flag is returned.
     */
    override suspend fun changePassword(
        oldPassword: String,
        newPassword: String,
    ): Boolean {
        val response =
            executeApiCall {
                api.changePassword(
                    request =
                        ChangePasswordRequest(
                            currentPassword = oldPassword,
                            newPassword = newPassword,
                        ),
                )
            }
        return response.success
    }

    /**
     * The password is sent in the request body, and only the success flag is returned.
     */
    override suspend fun deleteUserAccount(password: String): Boolean {
        val response =
            executeApiCall {
                api.deleteUserAccount(
                    request =
                        DeleteUserAccountRequest(
                            password = password,
                        ),
                )
            }
        return response.success
    }

    /**
     * Latitude and longitude are sent as the request's lat and lng fields.
     */
    override suspend fun changeSensorPosition(
        id: String,
        latitude: Double,
        longitude: Double,
    ): Boolean {
        val sensorConfig =
            executeApiCall {
                api.changeSensorPosition(
                    id = id,
                    request = ChangePositionRequest(lat = latitude, lng = longitude),
                )
            }
        return sensorConfig.success
    }

    /**
     * Clears the in-memory user cache, then stores a null session, which also sets the user id to
     * null. It sends no request and always returns true.
     */
    override suspend fun clearUserInfo(): Boolean {
        UserInfoCache.instance.clear()
        storeLoginData(null)
        return true
    }

    /**
     * Maps the reply's data to the domain login model, or to null when the reply or its data is
     * null, and saves that to SessionStore. Passing null therefore clears the stored session,
     * which clearUserInfo and the 401 branch of checkEmailVerification rely on.
     */
    private suspend fun storeLoginData(loginResponse: ResponseData<LoginResponse>?) {
        val localLoginResponse = loginResponse?.data?.let { loginMapper.map(it) }
        // Pass the Domain Model to LocalSource
        localDataSource.saveResponse(localLoginResponse)
        // Every session (sign-up, refresh, login) carries the user's referral code; it is kept as
        // the user id, as login keeps it.
        localDataSource.setUserId(localLoginResponse?.referralCode)
    }

    private companion object
}
