// Stand-in for the company's API server (can't be reached): JSON shapes (envelope, user profile, payment options, booking view).
package crdstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import crdstub.Store.Booking;
import crdstub.Store.Card;
import crdstub.Store.Corp;
import crdstub.Store.Guest;
import crdstub.Store.User;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.List;

final class Views {
    /** Builds an object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) { JsonArray a = new JsonArray(); for (Object x : c) a.add(el(x)); return a; }
        throw new IllegalArgumentException("unsupported JSON value " + v);
    }

    // ---- reading request bodies (missing or null members give defaults) ----

    static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
    static boolean bool(JsonObject o, String k) { return "true".equalsIgnoreCase(str(o, k)); }
    static JsonArray arr(JsonObject o, String k) { JsonElement e = o.get(k); return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); }
    static JsonObject child(JsonObject o, String k) { JsonElement e = o.get(k); return e != null && e.isJsonObject() ? e.getAsJsonObject() : null; }
    static long num(JsonObject o, String k, String what) {
        try { return new java.math.BigDecimal(str(o, k).trim()).longValue(); } catch (NumberFormatException e) { throw new StubServer.Fail("Invalid " + what); }
    }

    static JsonObject envelope(String status, String error, String success, JsonElement ro) {
        return obj("meta_data", obj("http_status", 200, "status", status, "error_message", error, "success_message", success,
                "accept", ""), "response_object", ro);
    }

    static JsonObject ok(JsonElement ro) { return envelope("SUCCESS", "", "", ro); }
    static JsonObject ok(JsonElement ro, String success) { return envelope("SUCCESS", "", success, ro); }
    static JsonObject fail(String error) { return envelope("FAILURE", error, "", null); }
    static JsonObject fail(String error, JsonElement ro) { return envelope("FAILURE", error, "", ro); }

    // ---- payment options ----

    static final String CASH = "1", BILL_TO_COMPANY = "2", CORP_CARD = "3", ONLINE = "4", PAYTM = "6";

    static JsonObject option(String id, String label, String sub, String type, double balance, long deficit, boolean saved) {
        return obj("mode_id", id, "mode_label", label, "mode_sub_label", sub, "mode_type", type, "mode_currency", "INR",
                "mode_balance", balance, "mode_deficit_amount", deficit, "is_savedCard", saved, "can_edit_card", saved, "is_expired", false);
    }

    /** The user's payment options in corporate or personal context; fare sets the wallet deficit. */
    static JsonArray options(Store s, User u, boolean corporate, long fare) {
        JsonArray a = new JsonArray();
        Corp c = s.corpOf(u);
        if (corporate && c != null) {
            a.add(option(BILL_TO_COMPANY, "Bill to Company", "Billed to " + c.corp_name, "Cr", 0, 0, false));
            a.add(option(CORP_CARD, "Credit/Debit Card", "Pay online with a card", "CC", 0, 0, false));
        } else {
            a.add(option(CASH, "Cash", "Pay the driver after the ride", "Ca", 0, 0, false));
            a.add(option(ONLINE, "Pay Online", "Net banking, UPI or debit card", "DC", 0, 0, false));
            if (u.paytm_linked)
                a.add(option(PAYTM, "Paytm Wallet", "Balance Rs " + Math.round(u.wallet), "CC6", u.wallet, (long) Math.max(0, Math.ceil(fare - u.wallet)), false));
        }
        for (Card card : u.cards) a.add(option(card.mode_id, card.label + " " + card.masked, card.label + " " + card.masked, card.mode_type, 0, 0, true));
        return a;
    }

    static JsonObject findOption(Store s, User u, boolean corporate, String modeId) {
        for (JsonElement e : options(s, u, corporate, 0)) if (e.getAsJsonObject().get("mode_id").getAsString().equals(modeId)) return e.getAsJsonObject();
        return null;
    }

    static boolean isOnline(String modeType) { return !"Ca".equals(modeType) && !"Cr".equals(modeType); }

    // ---- user profile (union of the app's profile models) ----

    static JsonObject profile(Store s, User u, String token) {
        Corp c = s.corpOf(u);
        boolean mandatory = false;
        if (c != null) for (JsonElement f : c.billing_fields) mandatory |= f.getAsJsonObject().get("is_mandatory").getAsBoolean();
        return obj("user_auth_token", token, "booking_billing_fields", c == null ? new JsonArray() : billingFields(c),
                "canShowDriverDetails", true, "client_co_id", c == null ? "" : String.valueOf(c.corp_id), "company_logo_url", "",
                "corp_booking_blocked_message", "", "corp_booking_blocked_title", "", "corp_can_save_card", c != null,
                "corp_payment_options", c == null ? new JsonArray() : options(s, u, true, 0), "corp_save_paytm", u.corp_save_paytm,
                "corporate_available_payment_modes", c == null ? List.of() : List.of("Cr", "CC"),
                "corporate_billing_fields_required", mandatory, "corporate_company", c == null ? "" : c.corp_name,
                "corporate_company_addresses", new JsonArray(), "corporate_email", u.corporate_email,
                "corporate_status", u.corporate_status, "elite_referral_code", "", "emergency_contacts", u.emergency_contacts,
                "employee_id", "", "existing_user", u.existing_user, "facilitator", u.facilitator, "is_corp_booking_blocked", false,
                "is_guest_edit_blocked", false, "is_personal_mode_disabled", false, "personal_mode_disabled_reason", "",
                "ride_now_payment_options", new JsonArray(), "short_notice_booking_allowed", false, "short_notice_booking_expiry_duration", 0,
                "user_available_payment_modes", u.paytm_linked ? List.of("Ca", "DC", "CC6") : List.of("Ca", "DC"),
                "user_email", u.email, "user_first_name", u.first_name, "user_gender", u.gender, "user_last_name", u.last_name,
                "user_mobile_number", u.phone, "user_payment_options", options(s, u, false, 0), "user_referral_code", "",
                "user_referral_msg", "", "user_referral_share_msg", "", "user_save_card", !u.cards.isEmpty(), "user_save_paytm", u.user_save_paytm);
    }

    static JsonArray billingFields(Corp c) {
        JsonArray a = new JsonArray();
        for (JsonElement e : c.billing_fields) { JsonObject f = e.getAsJsonObject().deepCopy(); f.addProperty("field_value", ""); a.add(f); }
        return a;
    }

    static JsonObject corpProfile(Corp c, User u) {
        return obj("billing_fields", billingFields(c), "corp_admin_email", c.admin_email, "corp_address", "", "corp_cityId", c.corp_cityId,
                "corp_cityName", c.corp_cityName, "corp_id", c.corp_id, "corp_name", c.corp_name, "is_mobile_booking_allowed", true,
                "is_web_booking_allowed", true, "login_type", "OTP", "mapping_exists", c.corp_id == (u.corp_id == null ? 0 : u.corp_id), "userId", u.id);
    }

    static JsonObject guest(Guest g) {
        return obj("corp_id", g.corp_id, "corp_fname", g.corp_fname, "corp_lname", g.corp_lname, "corp_email", g.corp_email,
                "corp_phone", g.corp_phone, "is_corp_gender_male", g.is_corp_gender_male, "is_corp_vip_user", g.is_corp_vip_user,
                "is_corp_enabled", g.is_corp_enabled, "changePass", false, "displayCardPopUp", false, "is_display_card_popup", false,
                "is_add_new_card", 0, "can_manage_facilitators", false, "is_change_pass", false, "client_co_add_id", 0,
                "corp_available_payment_modes", List.of("Cr"), "corp_payment_options", new JsonArray(), "designation", "",
                "emergency_contacts", "", "employee_id", "", "remarks", "", "supervisor_email_id", "");
    }

    // ---- booking view (one serializer for every booking-shaped response) ----

    private static final DateTimeFormatter WHEN = DateTimeFormatter.ofPattern("dd-MM-yyyy, hh:mm a").withZone(ZoneId.of("Asia/Kolkata"));

    static JsonObject booking(Store s, Booking b) {
        String st = Fares.status(s, b), desc = Fares.description(st);
        boolean tracked = Fares.trackable(st), done = "TRIP_COMPLETE".equals(st), open = "CONFIRMED".equals(st) || "PENDING_PAYMENT_CONFIRMATION".equals(st);
        boolean driver = b.driver != null;
        double[] pos = driver ? Fares.position(s, b) : new double[] {0, 0};
        long amount = b.fare.total(), dropTime = Fares.simPickup(b) + b.fare.tripSeconds();
        User u = s.users.get(b.userId);
        Corp c = b.corpId == null ? null : s.corps.get(b.corpId);
        String subName = "", subAddr = "";
        if (c != null) for (JsonElement e : c.subsidiaries) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("sub_id").getAsInt() == b.subsidiaryId) { subName = o.get("sub_name").getAsString(); subAddr = o.get("sub_address").getAsString(); }
        }
        String first = b.guest != null ? b.guest.corp_fname : u.first_name, last = b.guest != null ? b.guest.corp_lname : u.last_name;
        JsonObject actions = obj("can_call_driver", tracked, "can_cancel_ride", open, "can_edit_billing_fields", false, "can_raise_concern", done,
                "can_rate_booking", done, "can_retry_payment", b.pendingPayment && !b.cancelled, "can_send_sos", "TRIP_IN_PROGRESS".equals(st),
                "can_track_ride", tracked, "can_update_trip_end_details", false, "is_escort_request_allowed", open, "is_trip_verified", done,
                "is_view_cabdetails_allowed", driver, "is_view_invoice_allowed", done, "is_view_special_requirements_allowed", open,
                "show_total_cost", true, "tripVerified", done);
        JsonObject tax = obj("basic", String.valueOf(amount - b.fare.gst()), "gst", String.valueOf(b.fare.gst()), "interStateTaxes", "0", "otherCharges", "0", "toll", "0");
        return obj("adaniStatus", "", "additionalPassengersTripsSet", new JsonArray(), "airport_direction", b.airportPickup ? "PICKUP" : "",
                "booked_car_category_label", b.model.description, "bookingExtraKms", 0, "booking_actions", actions, "booking_amount", amount,
                "booking_amount_currency", "INR", "booking_billing_fields", b.clientFields, "booking_client", c == null ? "" : c.corp_name,
                "booking_discount_code", b.promo, "booking_duration", b.duration, "booking_id", b.id,
                "booking_invoice_summary", done ? b.fare.breakup() : "", "booking_payment_mode", b.modeLabel,
                "booking_payment_transaction_id", b.txnId, "booking_rating", 0, "booking_service_label", b.service,
                "booking_service_type", b.service, "booking_sos_desc", b.sosDesc, "booking_sos_status", b.sosStatus,
                "booking_status", st, "booking_status_description", desc, "booking_status_new", st, "cancel_reason", b.cancelReason,
                "chauffeur_image_url", "", "client_co_indiv_id", b.userId, "createdDate", b.created,
                "driverEndKm", 0, "driverStartKm", 0, "driver_cars_driven", driver ? b.model.type.label : "",
                "driver_current_lat", pos[0], "driver_current_lng", pos[1], "driver_exp", driver ? "6 years" : "",
                "driver_has_arrived", "DRIVER_REACHED".equals(st), "driver_languages", driver ? "Hindi, English" : "",
                "driver_location_lastupdate", s.now(), "driver_name", driver ? b.driver.name : "", "driver_phone", driver ? b.driver.phone : "",
                "driver_qualification", "", "driver_tracking_link", "", "driver_vehicle_model_name", driver ? b.model.description : "",
                "driver_vehicle_registration_no", driver ? b.regNo : "", "driver_vehicle_type", b.model.type.driver_type,
                "driver_vehicle_type_label", b.model.type.label, "dropDateTime", WHEN.format(Instant.ofEpochSecond(dropTime)),
                "drop_off_date_time", dropTime, "drop_verify_description", "", "duty_slip_status", done ? "CLOSED" : "OPEN",
                "employee_code", "", "escortRequested", b.escort, "fare_breakup_msg", b.fare.breakup(), "guest_booking_carcatId", b.model.id,
                "guest_booking_flight_number", "N/A", "guest_booking_status_description", desc, "guest_drop_address", b.dropAddr,
                "guest_drop_geolocation", b.dropAddr, "guest_drop_lat", b.dLat == null ? 0.0 : b.dLat, "guest_drop_lng", b.dLng == null ? 0.0 : b.dLng,
                "guest_email", b.guest != null ? b.guest.corp_email : u.email, "guest_firstname", first, "guest_lastname", last,
                "guest_gender", b.guest != null ? (b.guest.is_corp_gender_male ? "Male" : "Female") : u.gender,
                "guest_phone", b.guest != null ? b.guest.corp_phone : u.phone, "guest_pickup_address", b.pickupAddr,
                "guest_pickup_datetime", b.pickupTime, "guest_pickup_lat", b.pLat, "guest_pickup_lng", b.pLng,
                "invoiceDate", done ? dropTime : 0, "isPersonalTrip", b.personal, "isPersonalUsage", b.personal, "is_short_notice_booking", false,
                "launch_payment_page", b.pendingPayment, "looking_for_drivers", false,
                "low_rating_categories", obj("DRIVER_BEHAVIOUR", List.of(), "OTHER", List.of(), "VEHICLE_CONDITION", List.of()),
                "meterTrackingCreateDate", 0, "meterTrackinggModifyDate", 0, "outstandingAmount", "0", "outstandingBookingId", "",
                "passengerEndKm", 0, "passengerStartKm", 0, "payment_failure_url", b.failureUrl, "payment_success_url", b.successUrl,
                "payment_stat_msg", b.pendingPayment ? "Payment pending" : (Views.isOnline(b.modeType) ? "Payment received" : "Pay " + b.modeLabel),
                "payment_status_bit", b.pendingPayment ? 0 : 1, "payment_status_outstanding", "0", "pickup_city_id", b.area.city_id,
                "pickup_city_name", b.area.city_name, "pickup_datetime", b.pickupTime, "pickup_geolocation", b.pLat + "," + b.pLng,
                "remarks", b.remarks, "serviceUnitId", b.area.city_id, "short_notice_booking_expiry_datetime", 0,
                "subsidiary_address", subAddr, "subsidiary_id", b.subsidiaryId, "subsidiary_name", subName,
                "subsidiary_name_address", subName.isEmpty() ? "" : subName + ", " + subAddr, "taxes", List.of(tax), "trackid", b.id,
                "trip_distance", Fares.km1(b.fare.km()) + " km", "trip_duration", (b.fare.tripSeconds() / 60) + " mins",
                "trip_message", "", "trip_update_msg", tripMessage(st, b));
    }

    private static String tripMessage(String st, Booking b) {
        if (!b.remarks.isEmpty() && ("CONFIRMED".equals(st) || "PENDING_PAYMENT_CONFIRMATION".equals(st))) return "Special request noted: " + b.remarks;
        return switch (st) {
            case "DRIVER_DISPATCHED", "DRIVER_ARRIVING" -> b.driver.name + " is on the way in " + b.model.description + " " + b.regNo;
            case "DRIVER_REACHED" -> b.driver.name + " has reached the pickup point";
            case "TRIP_IN_PROGRESS" -> "Your trip is in progress";
            case "TRIP_COMPLETE" -> "Trip completed. Thank you for riding with us";
            case "CANCELLED" -> "Booking cancelled: " + b.cancelReason;
            default -> "";
        };
    }
}
