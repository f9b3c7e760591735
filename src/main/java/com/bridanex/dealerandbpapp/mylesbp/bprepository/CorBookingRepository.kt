/*
 * Turns calls on an injected ApiService into NetworkResult values for the login, profile, booking
 * and ride features. Every method follows one path: it forwards its arguments, sometimes with
 * fixed or null extras, to a single ApiService call, then checks the response's success flag and
 * its body. A successful response with a non-null body becomes NetworkResult.Success wrapping that
 * body; every other outcome becomes NetworkResult.Error with the same fixed message. The only
 * state is the apiService reference, so the methods do not depend on each other and can be called
 * in any order. Nothing here catches exceptions, so anything an ApiService call throws reaches the
 * caller unchanged.
 */
package com.bridanex.dealerandbpapp.mylesbp.bprepository

import melletec.crdapp.api.ApiService
import melletec.crdapp.helper.AppConstant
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
import melletec.crdapp.model.prebookingdetails.PreBookingQueryReq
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
import melletec.crdapp.utils.NetworkResult

/**
 * Holds no cache or mutable fields, so each call performs its request again; two identical calls
 * mean two network round trips.
 */
class CorBookingRepository(private val apiService: ApiService) {

    /**
     * Passes phone number, token, template flag and OTP type to the mobile verification call in
     * the order received; three of these are Strings, so swapping them at a call site compiles but
     * sends wrong values.
     */
    suspend fun getLogin(phoneNumber: String, auth_token: String, isNewTemplateFlag: Boolean,otpType:String): NetworkResult<MobileLoginResponse> {
        val result = apiService.mobileVerificationLogin(
           phoneNumber,auth_token,isNewTemplateFlag,otpType
        )
        // A non-success status skips straight to the generic error, so the status code and any
        // error body never reach the caller.
        if (result.isSuccessful) {
            val model = result.body()
            // Even on a success status, a missing body still falls through to the Error return
            // rather than producing Success.
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        // Reached both for a failed status and for a missing body; the message is identical in
        // every method of this class, so callers cannot tell these cases apart from it.
        return NetworkResult.Error("Something went wrong")
    }

    /**
     * Password login sends the token and the request object as given; the request is neither
     * inspected nor validated here.
     */
    suspend fun getLoginWithPassword(
        auth_token: String, loginWithPasswordReq: LoginWithPasswordReq
    ): NetworkResult<LoginWithPasswordRes> {
        val result = apiService.getLoginWithPassword(
            auth_token,loginWithPasswordReq
        )
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }

    /**
     * Verifies an OTP with a caller-chosen OTP type, unlike getPaytmLoginVerify, which fixes the
     * type itself.
     */
    suspend fun getLoginVerify(
        userAuthToken: String, otpToken: String, otpType: String
    ): NetworkResult<VerifyOtp> {
        val result = apiService.loginVerify(
            userAuthToken, otpToken, otpType
        )
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }

    /**
     * Same verification flow as getLoginVerify, but callers cannot choose the OTP type, and an
     * extra isCorp flag is forwarded as the last argument.
     */
    suspend fun getPaytmLoginVerify(
        userAuthToken: String, otpToken: String,isCorp:Boolean
    ): NetworkResult<VerifyOtp> {
        // The OTP type comes from a constant in AppConstant and sits between otpToken and isCorp;
        // changing that constant changes the type sent by every caller of this method.
        val result = apiService.loginVerifyPaytm(
            userAuthToken, otpToken, AppConstant.OTP_TYPE_PAYTM,isCorp
        )
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }
    /**
     * Verifies the OTP for the subsidiary flow using both tokens plus a request body; its result
     * type is VerifyCorporateSubsidiaryRes rather than the VerifyOtp returned by the two methods
     * above.
     */
    suspend fun verifyOtpForSubsidiaryResponse(
        userAuthToken: String, otpToken: String, verifySubsidiaryOtpReq: VerifySubsidiaryOtpReq
    ): NetworkResult<VerifyCorporateSubsidiaryRes> {
        val result = apiService.VerifyOtpForSubsidiaryResponse(
            userAuthToken, otpToken, verifySubsidiaryOtpReq
        )
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }
    /**
     * Sends the corporate email for validation; a rejection the server reports inside a successful
     * response still comes back as Success, so callers must inspect the returned EmailVerification
     * themselves.
     */
    suspend fun getCorporateEmailVerify(
        auth_token: String, corpEmailVerifyReq: CorpEmailVerifyReq
    ): NetworkResult<EmailVerification> {
        val result = apiService.corpEmailVerifyValidation(
            auth_token, corpEmailVerifyReq
        )
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }


    /**
     * Corporate login through corpLogin; getCreateProfile below sends the same arguments to the
     * same call and returns the same type.
     */
    suspend fun getCorporateLogin(
        auth_token: String, corporateLogin: CorporateLoginReq
    ): NetworkResult<CorporateLoginResponse> {
        val result = apiService.corpLogin(
            auth_token, corporateLogin
        )
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }

    /**
     * The search key is forwarded as given; an empty key is not short-circuited here, so it still
     * costs a request and the server decides what comes back.
     */
    suspend fun getSearchGuestList(
        auth_token: String,searchGuestKey:String
    ): NetworkResult<SearchGuestResponse> {
        val result = apiService.searchGuestList(
            auth_token,searchGuestKey
        )
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }

    /**
     * Looks up subsidiaries by email; the email is passed through without trimming or format
     * checks.
     */
    suspend fun getSubsidiaryList(
        auth_token: String,email:String
    ): NetworkResult<CorpSubsidiaryResponse> {
        val result = apiService.corpSubsidiary(
            auth_token,email
        )
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }
    /**
     * The booking ID comes before the token here, unlike most methods in this class where the
     * token leads.
     */
    suspend fun getSOSRes(
        bookingID:String,auth_token: String,sosRequest: SOSRequest
    ): NetworkResult<SOSResponse> {
        val result = apiService.sosSend(
            bookingID,auth_token,sosRequest
        )
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }
    /**
     * Fetches tracking data for one booking; nothing is cached, so calling this repeatedly from a
     * timer makes one fresh request per call.
     */
    suspend fun getDriverTrackingApiCallingRes(
        bookingID:String,auth_token: String
    ): NetworkResult<TrackDriveApiCallingResponse> {
        val result = apiService.trackDriver(
            bookingID,auth_token
        )
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }
    /**
     * Needs only the token; an empty location list inside a successful body is still returned as
     * Success, not Error.
     */
    suspend fun getRecentLocationList(
        auth_token: String
    ): NetworkResult<RecentLocationResponse> {
        val result = apiService.recentLocationList(
            auth_token
        )
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }
    /**
     * Same shape as getRecentLocationList, but with the airport call and result type.
     */
    suspend fun getAirportLocationList(
        auth_token: String
    ): NetworkResult<AirportLocationListRes> {
        val result = apiService.airportLocationList(
            auth_token
        )
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }

    /**
     * Takes a CorporateLoginReq and calls corpLogin with the same arguments as getCorporateLogin,
     * so the two methods produce identical requests and results.
     */
    suspend fun getCreateProfile(
        auth_token: String, corporateLogin: CorporateLoginReq
    ): NetworkResult<CorporateLoginResponse> {
        val result = apiService.corpLogin(
            auth_token, corporateLogin
        )
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }

    /**
     * Registers a profile through userProfileReg; getCorporateProfileRegistration takes the same
     * arguments and differs only in the call made and the response type.
     */
    suspend fun getProfileRegistration(
        auth_token: String, isCorp: Boolean, profileReq: ProfileReq
    ): NetworkResult<ProfileResponse> {
        val result = apiService.userProfileReg(
            auth_token,isCorp,profileReq
        )
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }

    /**
     * Corporate counterpart of getProfileRegistration: identical parameters, but it calls
     * corporateProfileReg and returns CorporateUserRegResponse.
     */
    suspend fun getCorporateProfileRegistration(
        auth_token: String, isCorp: Boolean, profileReq: ProfileReq
    ): NetworkResult<CorporateUserRegResponse> {
        val result = apiService.corporateProfileReg(
            auth_token,isCorp,profileReq
        )
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }

    /**
     * Token-only fetch; the body is returned exactly as parsed.
     */
    suspend fun getProfileDetails(auth_token: String): NetworkResult<ProfileDetailsRes> {
        val result = apiService.getProfileDetails(auth_token)
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }
    /**
     * Token-only fetch of rebooking details with the same Success/Error mapping as the rest of the
     * class.
     */
    suspend fun getRebookingDetails(auth_token: String): NetworkResult<RebookingResponse> {
        val result = apiService.getRebookingDetails(auth_token)
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }
    /**
     * Unpacks a PreBookingQueryReq into the positional arguments carCategoryAndList expects, so
     * callers build one object instead of passing many parameters.
     */
    suspend fun preBookingDetailsResponse(preBookingQueryReq: PreBookingQueryReq): NetworkResult<PreBookingDetailsResponse> {
        // The fourth and fifth arguments are always null from this method; the other six come from
        // the request's authToken, location, isCorporateUser, listCorpProfiles, applaunch and
        // version fields, in that order.
        val result = apiService.carCategoryAndList(
            preBookingQueryReq.authToken, preBookingQueryReq.location, preBookingQueryReq.isCorporateUser, null, null,
            preBookingQueryReq.listCorpProfiles, preBookingQueryReq.applaunch, preBookingQueryReq.version
        )
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }

    /**
     * Fare estimate for a standard booking; the token, isCorp and the request object are
     * forwarded, while two extra parameters are fixed.
     */
    suspend fun preBookingEstimateResponse(
        auth_token: String, isCorp: Boolean, preBookingEstimateReq: PreBookingEstimateReq
    ): NetworkResult<PreBookingEstimateRes> {
        // The third argument is always null and the fourth always an empty string, so callers of
        // this method cannot vary either without a signature change.
        val result = apiService.preBookingEstimate(
            auth_token, isCorp, null ,"", preBookingEstimateReq
        )
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }
    /**
     * Hourly counterpart of preBookingEstimateResponse; both return PreBookingEstimateRes, so one
     * result handler can serve either.
     */
    suspend fun preBookingHourlyEstimateResponse(
        auth_token: String, isCorp: Boolean, preBookingHourlyEstimateReq: PreBookingHourlyEstimateReq
    ): NetworkResult<PreBookingEstimateRes> {
        // Uses the same fixed null and empty-string arguments as the standard estimate.
        val result = apiService.preBookingHourlyEstimate(
            auth_token, isCorp, null ,"", preBookingHourlyEstimateReq
        )
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }

    /**
     * Sends only the token and returns the parsed card response unchanged.
     */
    suspend fun addPaymentCardResponse(auth_token: String): NetworkResult<AddPaymentCardRes> {
        val result = apiService.add_payment_card(
            auth_token
        )
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }

    /**
     * Unlike the hourly variant, this method passes a caller-supplied corpID to createBooking in
     * the third position.
     */
    suspend fun createBookingResponse(
        auth_token: String, isCorp: Boolean ,corpID: String, createBookingReq: CreateBookingReq
    ): NetworkResult<CreateBookingRes> {
        val result = apiService.createBooking(
            auth_token, isCorp,corpID,createBookingReq
        )
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }

    /**
     * Creates an hourly booking; there is no corpID parameter, so callers cannot pass one through
     * this method.
     */
    suspend fun createHourlyBookingResponse(
        auth_token: String, isCorp: Boolean, createHourlyBookingReq: CreateHourlyBookingReq
    ): NetworkResult<CreateBookingRes> {
        // The third argument is fixed to null in the position where createBookingResponse places
        // its corpID.
        val result = apiService.createHourlyBooking(
            auth_token, isCorp, null,createHourlyBookingReq
        )
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }

    /**
     * Forwards seven arguments to getServiceAvailability in the same order; several Strings and
     * Booleans sit side by side, so a reordered call site compiles but sends the wrong values.
     */
    suspend fun availableServiceResponse(auth_token: String, currentLocation: String, isCorp: Boolean ,
                                         service: String, isAppLaunch:Boolean, listCorpProfiles:Boolean, appVersion:String
    ): NetworkResult<ServiceAvailabilityRes> {
        val result = apiService.getServiceAvailability(
            auth_token, currentLocation, isCorp, service, isAppLaunch, listCorpProfiles, appVersion
        )
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }
    /**
     * Fetches one booking by ID, with the ID before the token as in the other booking-specific
     * calls.
     */
    suspend fun getBookingConfirmationDetails(bookingId: String, auth_token: String): NetworkResult<BookingDetailsResponseByID> {
        val result = apiService.getBookingDetails(bookingId, auth_token)
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }
    /**
     * Cancels a ride by sending the booking ID, token and cancellation request; a refused
     * cancellation only yields the generic error, so its reason is not available to callers.
     */
    suspend fun getCancelRide(bookingId: String, auth_token: String,cancelBookingReq: CancelBookingReq): NetworkResult<CancelBookingRes> {
        val result = apiService.getCancelRide(bookingId, auth_token,cancelBookingReq)
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }
    /**
     * Sends special requirements for one booking, following the same ID-then-token order.
     */
    suspend fun getSpecialRequirement(bookingId: String, auth_token: String,specialRequirmentReq: SpecialRequirmentReq): NetworkResult<SpecialRequirmentRes> {
        val result = apiService.getSpecialRequirement(bookingId, auth_token,specialRequirmentReq)
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }
    /**
     * Limit and offset are forwarded unchanged with no bounds check here, so zero or negative
     * values reach the server as given.
     */
    suspend fun getPastList(auth_token: String, limit:Int, offset:Int): NetworkResult<AllRidesResponse> {
        val result = apiService.getPastBookingList(auth_token, limit, offset)
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        return NetworkResult.Error("Something went wrong")
    }
    /**
     * Adds a facilitator by sending the token and request object as given.
     */
    suspend fun addFacilitator(auth_token: String, addFacilitatorRequest: FacilitatorRequest): NetworkResult<FacilitatorResponse> {
        val result = apiService.addFacilitator(auth_token, addFacilitatorRequest)
        if (result.isSuccessful) {
            val model = result.body()
            if (model != null) {
                return NetworkResult.Success(model)
            }
        }
        // Same fallback as every other method: a failed status or a null body both end here with
        // the fixed message.
        return NetworkResult.Error("Something went wrong")

    }
}
