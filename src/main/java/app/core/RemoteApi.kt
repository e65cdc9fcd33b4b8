package app.core

import io.taltetia.framework.api.request.ActivateConfirmRequest
import io.taltetia.framework.api.request.ActivateLicenseRequest
import io.taltetia.framework.api.request.ApplyLicenseExtensionRequest
import io.taltetia.framework.api.request.AssignNftRequest
import io.taltetia.framework.api.request.ChangeNameRequest
import io.taltetia.framework.api.request.ChangePasswordRequest
import io.taltetia.framework.api.request.ChangePositionRequest
import io.taltetia.framework.api.request.ChangeWalletRequest
import io.taltetia.framework.api.request.DeleteUserAccountRequest
import io.taltetia.framework.api.request.GenerateNftRequest
import io.taltetia.framework.api.request.InfrastructureShareRequest
import io.taltetia.framework.api.request.ParticipateToVoteRequest
import io.taltetia.framework.api.request.RegisterUserRequest
import io.taltetia.framework.api.request.UnRegisterUserRequest
import io.taltetia.framework.api.request.UpdateReferralAccountRequest
import io.taltetia.framework.api.request.VoteRequest
import io.taltetia.framework.api.response.ActivateLicenseResponse
import io.taltetia.framework.api.response.ClusterDataResponse
import io.taltetia.framework.api.response.CollectibleResponse
import io.taltetia.framework.api.response.ConfigurationResponse
import io.taltetia.framework.api.response.ExtensionsResponse
import io.taltetia.framework.api.response.GenerateNftResponse
import io.taltetia.framework.api.response.GeoHashPollutionResponse
import io.taltetia.framework.api.response.KycSessionResponse
import io.taltetia.framework.api.response.LicenseResponse
import io.taltetia.framework.api.response.LicensesAndExtensionsResponse
import io.taltetia.framework.api.response.OrdersResponse
import io.taltetia.framework.api.response.ResponseData
import io.taltetia.framework.api.response.SensorsByLocationResponse
import io.taltetia.framework.api.response.SensorsResponse
import io.taltetia.framework.api.response.UserSensorsDataResponse
import io.taltetia.framework.api.response.VoteResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's API. Calls marked @Authenticated carry the user's access token; the configuration
 * is read before sign-in too.
 */
internal interface RemoteApi {

    @Authenticated
    @POST("user/logout")
    suspend fun logout(): ResponseData<Any?>

    @Authenticated
    @POST("user/push-token")
    suspend fun registerUser(@Body request: RegisterUserRequest): ResponseData<Any?>

    @Authenticated
    @POST("user/push-token/remove")
    suspend fun unRegisterUser(@Body request: UnRegisterUserRequest): ResponseData<Any?>

    @Authenticated
    @POST("user/password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): ResponseData<Any?>

    @Authenticated
    @POST("user/delete")
    suspend fun deleteUserAccount(@Body request: DeleteUserAccountRequest): ResponseData<Any?>

    @Authenticated
    @POST("user/referral-account")
    suspend fun updateReferralAccount(@Body request: UpdateReferralAccountRequest): ResponseData<Any?>

    @Authenticated
    @GET("user/kyc-session")
    suspend fun getKycSession(): ResponseData<KycSessionResponse>

    @Authenticated
    @GET("user/orders")
    suspend fun getOrders(@Query("page") page: Int): ResponseData<OrdersResponse>

    @GET("configuration")
    suspend fun getConfiguration(): ResponseData<ConfigurationResponse>

    @Authenticated
    @GET("licenses")
    suspend fun getLicenses(): ResponseData<LicenseResponse>

    @Authenticated
    @GET("licenses/all")
    suspend fun getLicensesAndExtensions(): ResponseData<LicensesAndExtensionsResponse>

    @Authenticated
    @GET("licenses/extensions")
    suspend fun getLicenseExtensions(@Query("type") licenseType: Int): ResponseData<ExtensionsResponse>

    @Authenticated
    @POST("licenses/activate")
    suspend fun activateLicense(@Body request: ActivateLicenseRequest): ResponseData<ActivateLicenseResponse?>

    @Authenticated
    @POST("licenses/activate-confirm")
    suspend fun activateConfirm(@Body request: ActivateConfirmRequest): ResponseData<Any?>

    @Authenticated
    @POST("licenses/extend")
    suspend fun applyLicenseExtension(@Body request: ApplyLicenseExtensionRequest): ResponseData<Any?>

    @Authenticated
    @GET("sensors")
    suspend fun getSensors(): ResponseData<List<SensorsResponse>>

    @Authenticated
    @GET("sensors/data")
    suspend fun getUserSensorData(
        @Query("gte") gte: String,
        @Query("lte") lte: String?,
    ): ResponseData<List<UserSensorsDataResponse>?>

    @Authenticated
    @GET("sensors/by-location")
    suspend fun getSensorsByLocation(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
    ): ResponseData<SensorsByLocationResponse>

    @Authenticated
    @POST("sensors/nft")
    suspend fun generateNft(@Body request: GenerateNftRequest): ResponseData<GenerateNftResponse?>

    @Authenticated
    @POST("sensors/{id}/name")
    suspend fun changeSensorName(@Path("id") id: String, @Body request: ChangeNameRequest): ResponseData<Any?>

    @Authenticated
    @POST("sensors/{id}/position")
    suspend fun changeSensorPosition(@Path("id") id: String, @Body request: ChangePositionRequest): ResponseData<Any?>

    @Authenticated
    @POST("sensors/{id}/wallet")
    suspend fun changeSensorAssociatedWallet(@Path("id") id: String, @Body request: ChangeWalletRequest): ResponseData<Any?>

    @Authenticated
    @POST("sensors/{id}/share")
    suspend fun shareInfrastructure(@Path("id") id: String, @Body request: InfrastructureShareRequest): ResponseData<Any?>

    @Authenticated
    @GET("map/geohashes")
    suspend fun getGeohashesInBoundingBox(
        @Query("minLat") minLat: Double,
        @Query("minLng") minLng: Double,
        @Query("maxLat") maxLat: Double,
        @Query("maxLng") maxLng: Double,
        @Query("precision") geohashPrecision: String,
        @Query("period") period: String,
    ): ResponseData<List<GeoHashPollutionResponse>?>

    @Authenticated
    @GET("map/clusters")
    suspend fun getClusters(
        @Query("minLat") minLat: Double,
        @Query("minLng") minLng: Double,
        @Query("maxLat") maxLat: Double,
        @Query("maxLng") maxLng: Double,
        @Query("precision") geohashPrecision: String,
        @Query("period") period: String,
        @Query("amount") amount: Int?,
    ): ResponseData<List<ClusterDataResponse>?>

    @Authenticated
    @GET("map/tier-one")
    suspend fun getTierOneData(
        @Query("swLat") swLatitude: Double,
        @Query("swLng") swLongitude: Double,
        @Query("neLat") neLatitude: Double,
        @Query("neLng") neLongitude: Double,
    ): ResponseData<List<String>?>

    @Authenticated
    @GET("votes/active")
    suspend fun getActiveVote(): ResponseData<VoteResponse?>

    @Authenticated
    @POST("votes/vote")
    suspend fun vote(@Query("force") force: Int, @Body request: VoteRequest): ResponseData<Any?>

    @Authenticated
    @POST("votes/participate")
    suspend fun participateToVote(
        @Body request: ParticipateToVoteRequest,
        @Query("force") force: Int,
    ): ResponseData<Any?>

    @Authenticated
    @GET("collectibles")
    suspend fun getCollectibles(): ResponseData<List<CollectibleResponse>?>

    @Authenticated
    @POST("collectibles/assign")
    suspend fun assignNft(@Body request: AssignNftRequest): ResponseData<Any?>
}
