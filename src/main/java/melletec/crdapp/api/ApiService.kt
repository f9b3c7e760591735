/*
 * Declares the Retrofit HTTP endpoints the app uses for booking, fare estimates, ride tracking and
 * SOS, cancellation, OTP and corporate login, profile registration and guest search. Each call is
 * a suspend function that returns a Retrofit Response wrapping a Gson-parsed body, so callers read
 * the status and body themselves. Most calls send the logged-in user's token as the userAuthToken
 * query parameter, and the corporate login calls send appAuthToken instead. The paths start with a
 * slash, so Retrofit resolves them from the host root of the base URL and drops any path the base
 * URL carries. RetrofitHelper.getRetrofit builds the implementation.
 */
package melletec.crdapp.api

import melletec.crdapp.model.addcardres.AddPaymentCardRes
import melletec.crdapp.model.airportlocationmodel.AirportLocationListRes
import melletec.crdapp.model.bookingconfirmationmodelnew.BookingDetailsResponseByID
import melletec.crdapp.model.cancelbooking.CancelBookingReq
import melletec.crdapp.model.cancelbooking.CancelBookingRes
import melletec.crdapp.model.corporateemailverify.CorpEmailVerifyReq
import melletec.crdapp.model.corporateemailverify.EmailVerification
import melletec.crdapp.model.corporatelogin.CorporateLoginReq
import melletec.crdapp.model.corporatelogin.CorporateLoginResponse
import melletec.crdapp.model.corporateuserreg.CorporateUserRegResponse
import melletec.crdapp.model.corpsubsidiary.CorpSubsidiaryResponse
import melletec.crdapp.model.createbooking.CreateBookingReq
import melletec.crdapp.model.createbooking.CreateHourlyBookingReq
import melletec.crdapp.model.createprofile.ProfileReq
import melletec.crdapp.model.createprofile.ProfileResponse
import melletec.crdapp.model.facilitator.FacilitatorRequest
import melletec.crdapp.model.facilitator.FacilitatorResponse
import melletec.crdapp.model.locationlist.RecentLocationResponse
import melletec.crdapp.model.loginwithpasswordmodel.LoginWithPasswordReq
import melletec.crdapp.model.loginwithpasswordmodel.LoginWithPasswordRes
import melletec.crdapp.model.mobilenores.MobileLoginResponse
import melletec.crdapp.model.prebookingdetails.PreBookingDetailsResponse
import melletec.crdapp.model.prebookingestimate.PreBookingEstimateReq
import melletec.crdapp.model.prebookingestimate.PreBookingEstimateRes
import melletec.crdapp.model.prebookingestimate.PreBookingHourlyEstimateReq
import melletec.crdapp.model.prebookingres.CreateBookingRes
import melletec.crdapp.model.profilemodel.ProfileDetailsRes
import melletec.crdapp.model.rebookingmodel.RebookingResponse
import melletec.crdapp.model.serchguestmodel.SearchGuestResponse
import melletec.crdapp.model.serviceavailability.ServiceAvailabilityRes
import melletec.crdapp.model.specialrequirment.SpecialRequirmentReq
import melletec.crdapp.model.specialrequirment.SpecialRequirmentRes
import melletec.crdapp.model.subsidiaryotpverify.VerifySubsidiaryOtpReq
import melletec.crdapp.model.trackdrivercallapi.TrackDriveApiCallingResponse
import melletec.crdapp.model.trackingmodel.SOSRequest
import melletec.crdapp.model.trackingmodel.SOSResponse
import melletec.crdapp.model.upcomingpastridemodel.AllRidesResponse
import melletec.crdapp.model.verifycorporateuser.VerifyCorporateSubsidiaryRes
import melletec.crdapp.model.verifyotp.VerifyOtp

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates this interface at runtime. With suspend functions, an HTTP error status does
 * not throw and comes back inside Response, while connection failures and timeouts are thrown from
 * the call itself.
 */
interface ApiService {
    /**
     * Uses the prebooking_details_newApp path and a query key named service. carCategoryAndList
     * below uses the older path and a key named serviceType.
     */
    @GET("/crd-booking-live/booking/prebooking_details_newApp")
    suspend fun getServiceAvailability(
        @Query("userAuthToken") authToken: String,
        @Query("currentLocation") currentLocation: String,
        @Query("isCorp") isCorp: Boolean,
        @Query("service") service: String,
        @Query("isAppLaunch") isAppLaunch: Boolean,
        @Query("listCorpProfiles") listCorpProfiles: Boolean,
        @Query("appVersion") appVersion: String
    ): Response<ServiceAvailabilityRes>


    @GET("/crd-booking-live/booking/prebooking_details")
    suspend fun carCategoryAndList(
        @Query("userAuthToken") userAuthToken: String,
        @Query("currentLocation") currentLocation: String,
        @Query("isCorp") isCorporate: Boolean?,
        @Query("serviceType") services: String?,
        @Query("vehicleType") vehicleType: String?,
        @Query("listCorpProfiles") listCorpProfiles: Boolean,
        @Query("isAppLaunch") applaunch: String,
        @Query("appVersion") version: String
    ): Response<PreBookingDetailsResponse>


    /**
     * Posts the facilitator request body to the corporate guest endpoint and returns the server's
     * FacilitatorResponse.
     */
    @POST("/crd-booking-live/corp/guest")
    suspend fun addFacilitator(
        @Query("userAuthToken") authToken: String,
        @Body addFacilitatorRequest: FacilitatorRequest
    ): Response<FacilitatorResponse>

    /**
     * Needs only the user token, because the server picks the bookings. The path names the last
     * five bookings as the source of the recent locations.
     */
    @GET("/crd-booking-live/booking/lastFiveBookingDetails")
    suspend fun recentLocationList(
        @Query("userAuthToken") userAuthToken: String
    ): Response<RecentLocationResponse>

    /**
     * Fetches the profile of the user the token belongs to.
     */
    @GET("/crd-booking-live/user/profile")
    suspend fun getProfileDetails(
        @Query("userAuthToken") userAuthToken: String
    ): Response<ProfileDetailsRes>

    // Airport
    @GET("/crd-booking-live/service/airports")
    suspend fun airportLocationList(
        @Query("userAuthToken") userAuthToken: String
    ): Response<AirportLocationListRes>


    /**
     * Shares its POST path with preBookingHourlyEstimate, and both return PreBookingEstimateRes.
     * Only the body type differs, and Gson serialises whichever request class is passed. promo is
     * non-null, so it is always sent. corp_id and isCorp are left out when null.
     */
    @POST("/crd-booking-live/booking/prebooking_estimates")
    suspend fun preBookingEstimate(
        @Query("userAuthToken") authToken: String,
        @Query("isCorp") isCorporate: Boolean?,
        @Query("corp_id") corpID: String?,
        @Query("promo") promo: String,
        @Body preBookingRequest: PreBookingEstimateReq
    ): Response<PreBookingEstimateRes>

    /**
     * Hourly counterpart of preBookingEstimate that sends a PreBookingHourlyEstimateReq body.
     */
    @POST("/crd-booking-live/booking/prebooking_estimates")
    suspend fun preBookingHourlyEstimate(
        @Query("userAuthToken") authToken: String,
        @Query("isCorp") isCorporate: Boolean?,
        @Query("corp_id") corpID: String?,
        @Query("promo") promo: String,
        @Body preBookingHourlyEstimateReq: PreBookingHourlyEstimateReq
    ): Response<PreBookingEstimateRes>


    //create booking hourly
    @POST("/crd-booking-live/booking/create")
    suspend fun createHourlyBooking(
        @Query("userAuthToken") userAuthToekn: String,
        @Query("isCorp") isCorp: Boolean,
        @Query("corp_id") corp_id: String?,
        @Body createHourlyBookingReq: CreateHourlyBookingReq
    ): Response<CreateBookingRes>

    /**
     * Shares the booking/create endpoint with createHourlyBooking, and both are parsed as
     * CreateBookingRes. isCorp is non-null and always sent, while corp_id is left out when null.
     */
    @POST("/crd-booking-live/booking/create")
    suspend fun createBooking(
        @Query("userAuthToken") userAuthToekn: String,
        @Query("isCorp") isCorp: Boolean,
        @Query("corp_id") corp_id: String?,
        @Body createBookingReq: CreateBookingReq
    ): Response<CreateBookingRes>


    // bookingdetails by id
    @GET("/crd-booking-live/booking/{bookingId}")
    suspend fun getBookingDetails(
        @Path("bookingId") bookingId: String,
        @Query("userAuthToken") authToken: String
    ): Response<BookingDetailsResponseByID>


    /**
     * Posts to the same verify-otp path that loginVerify reads with GET. It adds a request body
     * and parses the reply as a subsidiary verification result.
     */
    @POST("/crd-booking-live/auth/verify-otp")
    suspend fun VerifyOtpForSubsidiaryResponse(
        @Query("userAuthToken") userAuthToken: String,
        @Query("otpToken") otpToken: String,
        @Body verifySubsidiaryOtpReq: VerifySubsidiaryOtpReq?
    ): Response<VerifyCorporateSubsidiaryRes>

    // Auth
    @GET("/crd-booking-live/auth/verify")
    suspend fun mobileVerificationLogin(
        @Query("value") phoneNumber: String, @Query("userAuthToken") auth_token: String,
        @Query("IsSMSRetrieverForAndroidEnabled") isNewTemplateFlag: Boolean?,
        @Query("otpType") otpType: String
    ): Response<MobileLoginResponse>

    /**
     * Sends the entered OTP as otpToken together with otpType and returns the VerifyOtp result.
     */
    @GET("/crd-booking-live/auth/verify-otp")
    suspend fun loginVerify(
        @Query("userAuthToken") userAuthToken: String,
        @Query("otpToken") otpToken: String,
        @Query("otpType") otpType: String
    ): Response<VerifyOtp>

    /**
     * Identical to loginVerify except for the isCorp flag, which is omitted entirely when null.
     */
    @GET("/crd-booking-live/auth/verify-otp")
    suspend fun loginVerifyPaytm(
        @Query("userAuthToken") userAuthToken: String,
        @Query("otpToken") otpToken: String,
        @Query("otpType") otpType: String,
        @Query("isCorp") isCorp: Boolean? // if true then corp else B2C
    ): Response<VerifyOtp>


    /**
     * The corporate auth calls name the token parameter appAuthToken, though the Kotlin argument
     * is called userAuthToken.
     */
    @POST("/crd-booking-live/auth/corp-login-validation")
    suspend fun corpEmailVerifyValidation(
        @Query("appAuthToken") userAuthToken: String,
        @Body corpEmailVerifyReq: CorpEmailVerifyReq
    ): Response<EmailVerification>


    /**
     * getLoginWithPassword posts to this same corp-login path, using a different request and
     * response model.
     */
    @POST("/crd-booking-live/auth/corp-login")
    suspend fun corpLogin(
        @Query("appAuthToken") userAuthToken: String,
        @Body corporateLoginReq: CorporateLoginReq
    ): Response<CorporateLoginResponse>

    /**
     * Shares user/register with userProfileReg. The only difference is that this variant parses
     * the reply as CorporateUserRegResponse.
     */
    @POST("/crd-booking-live/user/register")
    suspend fun corporateProfileReg(
        @Query("userAuthToken") authKey: String,
        @Query("isCorp") isCorp: Boolean,
        @Body profileReq: ProfileReq
    ): Response<CorporateUserRegResponse>

    @POST("/crd-booking-live/auth/corp-login")
    suspend fun getLoginWithPassword(
        @Query("appAuthToken") userAuthToken: String,
        @Body loginWithPasswordReq: LoginWithPasswordReq
    ): Response<LoginWithPasswordRes>


    /**
     * The Kotlin argument otpToken carries the value sent under the query key email.
     */
    @GET("/crd-booking-live/corp/profiles")
    suspend fun corpSubsidiary(
        @Query("userAuthToken") userAuthToken: String,
        @Query("email") otpToken: String
    ): Response<CorpSubsidiaryResponse>


    //SpecialRequirment
    @POST("/crd-booking-live/booking/{bookingId}/update_special_request")
    suspend fun getSpecialRequirement(
        @Path("bookingId") bookingId: String,
        @Query("userAuthToken") authToken: String,
        @Body specialRequirmentReq: SpecialRequirmentReq
    ): Response<SpecialRequirmentRes>


    /**
     * limit and offset are sent as plain integers, so paging depends on the caller advancing
     * offset between requests.
     */
    @GET("/crd-booking-live/booking/list")
    suspend fun getPastBookingList(
        @Query("userAuthToken") authToken: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int

    ): Response<AllRidesResponse>

    /**
     * Retrofit URL-encodes the bookingId path segment by default before inserting it into the
     * path. The cancellation details travel in the body.
     */
    @POST("/crd-booking-live/booking/{bookingId}/cancel")
    suspend fun getCancelRide(
        @Path("bookingId") bookingId: String,
        @Query("userAuthToken") authToken: String,
        @Body cancelBookingReq: CancelBookingReq
    ): Response<CancelBookingRes>

    /**
     * Returns the details of the user's last booking, selected server-side from the token alone.
     */
    @GET("/crd-booking-live/booking/lastBookingDetails")
    suspend fun getRebookingDetails(
        @Query("userAuthToken") userAuthToken: String
    ): Response<RebookingResponse>


    /**
     * Uses the same bookingId path substitution as the other per-booking calls and returns the
     * driver's tracking data.
     */
    @GET("/crd-booking-live/booking/{bookingId}/track_driver")
    suspend fun trackDriver(
        @Path(value = "bookingId") bookingId: String,
        @Query(value = "userAuthToken") authToken: String
    ): Response<TrackDriveApiCallingResponse>

    /**
     * Posts an SOSRequest for the given booking.
     */
    @POST("/crd-booking-live/booking/{bookingId}/send_sos")
    suspend fun sosSend(
        @Path(value = "bookingId") bookingId: String,
        @Query(value = "userAuthToken") authToken: String,
        @Body sosReq: SOSRequest
    ): Response<SOSResponse>

    /**
     * Same endpoint and arguments as corporateProfileReg, but the reply is parsed as
     * ProfileResponse.
     */
    @POST("/crd-booking-live/user/register")
    suspend fun userProfileReg(
        @Query("userAuthToken") authKey: String,
        @Query("isCorp") isCorp: Boolean,
        @Body profileReq: ProfileReq
    ): Response<ProfileResponse>


    /**
     * Sends the search text as the value query parameter.
     */
    @GET("/crd-booking-live/corp/guest/search")
    suspend fun searchGuestList(
        @Query("userAuthToken") userAuthToken: String,
        @Query("value") searchGuestKey: String
    ): Response<SearchGuestResponse>

    //api for  Add Credit Card
    @GET("/crd-booking-live/corp/addcard")
    suspend fun add_payment_card(
        @Query("userAuthToken") authToken: String
    ): Response<AddPaymentCardRes>


}
