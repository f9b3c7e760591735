/*
 * Holds app-wide constants: ride category names, service types, booking status values, and key
 * names such as booking_details or success_url. Most are compile-time constants, but Payment and
 * OTP_TYPE_PAYTM are vars on a singleton, so any code can change them at run time and every later
 * reader sees the new value.
 */
package melletec.crdapp.helper

object AppConstant {
    /**
     * Mutable and global: a value set here by one screen stays for the rest of the process.
     */
    var Payment = 100
    var OTP_TYPE_PAYTM: String = "WALLET_PAYTM"
    const val OTP_TYPE = "MOBILE_LOGIN"
    const val FAMILY_NEW = "VAN"
    /**
     * PREMIUM holds this same string, so a comparison against either constant matches both.
     */
    const val LUXURY_NEW = "PremiumLuxury"
    const val REGULAR_NEW = "SEDAN"
    /**
     * These service-type values repeat those in ConstantKey.ServiceType, and the equal strings
     * make the two sets interchangeable in comparisons.
     */
    const val OUTSTATION_ONEWAY = "OUTSTATION_ONEWAY"
    const val AIRPORT = "AIRPORT"
    const val NONE = "NONE"
    const val CASH_PAYMENT = "cash_payment"
    const val POINT_TO_POINT = "POINT_TO_POINT"
    const val LOCAL_RENTAL = "LOCAL_RENTAL"
    const val OUTSTATION = "OUTSTATION"
    const val LUXURY = "LUXURY"
    /**
     * The value contains a space, unlike the other category names.
     */
    const val MINI_VAN = "MINI VAN"
    const val PREMIUM = "PremiumLuxury"
    const val FAMILY = "FAMILY"
    const val REGULAR = "REGULAR"
    const val ECONOMY = "ECONOMY"
    const val RIDE_NOW = "ride_now"
    const val BOOKING_DETAILS = "booking_details"
    const val ACTIVE_BOOKING_DETAILS = "active_booking_details"
    const val BOOKING_DETAILS_FOR_TIMER = "booking_details_timer"
    const val DRIVER_DISPATCHED = "DRIVER_DISPATCHED"
    const val DRIVER_ARRIVING = "DRIVER_ARRIVING"
    const val DRIVER_REACHED = "DRIVER_REACHED"
    const val TRIP_IN_PROGRESS = "TRIP_IN_PROGRESS"
    const val TRIP_COMPLETE = "TRIP_COMPLETE"
    const val PENDING_BOOKING_APPROVAL = "PENDING_BOOKING_APPROVAL"
    const val PENDING_PAYMENT_CONFIRMATION = "PENDING_PAYMENT_CONFIRMATION"
    const val CANCELLED = "CANCELLED"
    const val CONFIRMED = "CONFIRMED"
    const val PUSH_NOTIFICATION_WEB_VIEW = "push_notification_webview"

    const val SUCCESS_URL = "success_url"
    const val FAILURE_URL = "failure_url"

    const val AUTH_TOKEN = "YOUR_AUTH_TOKEN"
    const val HTTP_TIMEOUT = 90

    const val IS_FROM_BOOKINGS = "is_from_bookings"
    const val BOOKING_ID = "bookingid"

    const val DEDICATED = "DEDICATED"

    const val CURRENCY = "\u20B9"

    const val PAYMENT_BODY = "paymentBody"

    const val IS_CORPORATE_PERSONAL_USE = "is_corporate_personal_use"

    const val IS_SME_ELIGIBLE_YN = "is_sme_eligible"
}
