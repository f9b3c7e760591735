// Stand-in for the company's API server (can't be reached): availability, car list, estimates, bookings, tracking and locations.
package crdstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import crdstub.StubServer.Ctx;
import crdstub.StubServer.Fail;
import crdstub.Store.Area;
import crdstub.Store.Booking;
import crdstub.Store.Corp;
import crdstub.Store.Guest;
import crdstub.Store.Model;
import crdstub.Store.User;
import crdstub.Store.VType;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static crdstub.Views.arr;
import static crdstub.Views.bool;
import static crdstub.Views.child;
import static crdstub.Views.obj;
import static crdstub.Views.ok;
import static crdstub.Views.str;

final class Rides {
    private static String label(String service) {
        return switch (service) {
            case "POINT_TO_POINT" -> "One Way";
            case "LOCAL_RENTAL" -> "Hourly Rental";
            case "OUTSTATION" -> "Outstation";
            case "AIRPORT" -> "Airport Transfer";
            default -> service;
        };
    }

    private static double[] location(String s, String what) {
        double[] ll = Fares.latLng(s);
        if (ll == null) throw new Fail("Invalid " + what);
        return ll;
    }

    private static Area servedArea(Store s, double[] ll, String service) {
        Area a = s.area(ll[0], ll[1]);
        if (a == null) throw new Fail("Sorry, we do not operate in this location");
        if (service != null && !a.services.contains(service)) throw new Fail(label(service) + " is not available in " + a.city_name);
        return a;
    }

    private static Model servedModel(Store s, Area a, int id) {
        Model m = s.model(id);
        if (m == null || !a.vehicle_types.contains(m.type.vehicle_type)) throw new Fail("The selected car is not available in " + a.city_name);
        return m;
    }

    /** GET /booking/prebooking_details_newApp: is the service offered at currentLocation? */
    static JsonObject availability(Ctx c) {
        c.user();
        double[] ll = location(c.q("currentLocation"), "location");
        Area a = c.store.area(ll[0], ll[1]);
        String svc = c.q("service");
        return ok(obj("isServiceAvailable", a != null && (svc.isEmpty() || a.services.contains(svc))));
    }

    /** GET /booking/prebooking_details: services, vehicle types and models in the area; corporate billing data. */
    static JsonObject details(Ctx c) {
        Store s = c.store;
        User u = c.user();
        Area a = servedArea(s, location(c.q("currentLocation"), "location"), null);
        Corp corp = c.qTrue("isCorp") ? s.corpOf(u) : null;
        JsonArray services = new JsonArray();
        for (String svc : a.services) {
            if (!c.q("serviceType").isEmpty() && !c.q("serviceType").equals(svc)) continue;
            JsonArray types = new JsonArray();
            for (String name : a.vehicle_types) {
                VType t = s.type(name);
                JsonArray models = new JsonArray();
                for (Model m : t.models) models.add(obj("vehicle_model_id", m.id, "vehicle_model_description", m.description, "vehicle_model_capacity", m.capacity));
                types.add(obj("vehicle_type", t.vehicle_type, "vehicle_type_label", t.label, "is_selected", types.isEmpty(), "is_available", true,
                        "is_ridelater_available", true, "is_ridenow_available", false, "driver_list", new JsonArray(), "preauthPer", 0, "vehicle_models", models));
            }
            List<String> durations = new ArrayList<>();
            if (svc.equals("LOCAL_RENTAL")) durations = List.of("4 Hours 40 KMs", "8 Hours 80 KMs");
            if (svc.equals("OUTSTATION")) for (int d = 1; d <= 14; d++) durations.add(d + " CALENDAR DAY");
            services.add(obj("service_category", svc, "service_label", label(svc), "is_available", true, "is_selected", false, "isSelected", false,
                    "max_distance_limit", svc.equals("POINT_TO_POINT") ? String.valueOf(s.settings.max_p2p_km) : "",
                    "service_additional_details", obj("available_durations", durations, "destination_type", svc.equals("LOCAL_RENTAL") ? "NONE" : "ADDRESS",
                            "is_destination_required", !svc.equals("LOCAL_RENTAL"), "is_duration_required", !durations.isEmpty()),
                    "service_tat", 120, "service_tat_desc", "Book at least 2 hours ahead", "short_notice_booking_allowed", false, "vehicle_types", types));
        }
        JsonObject profile = Views.profile(s, u, null);
        if (corp != null && corp.billing_fields.isEmpty()) profile.remove("booking_billing_fields"); // "may be null": a corp without billing fields
        JsonArray subs = null, guests = null;
        if (corp != null) {
            subs = new JsonArray();
            for (JsonElement e : corp.subsidiaries) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("default_selected", subs.isEmpty());
                o.addProperty("isSelected", subs.isEmpty());
                o.addProperty("subsidiary_name_address", str(o, "sub_name") + ", " + str(o, "sub_address"));
                subs.add(o);
            }
            if (u.facilitator) {
                guests = new JsonArray();
                for (Guest g : corp.guests) if (g.is_corp_enabled) guests.add(Views.guest(g));
            }
        } else {
            profile.add("booking_billing_fields", new JsonArray());
        }
        return ok(obj("actual_city_name", a.city_name, "address", "", "clear_myride_cache", false, "clientCoIndivId", String.valueOf(u.id),
                "eliteRequest", "", "enable_personal_mode_applaunch", false, "is_booking_others_allowed", guests != null,
                "is_corporate_user", corp != null, "is_location_enabled", true, "is_ridenow_available", false, "is_saas_enabled", false,
                "outstandingAmt", "0", "preauthPer", "0", "saasEnabled", false, "services", services, "smeYNEligible", false,
                "subsidiaries", subs, "corp_users", guests, "upgrade_app", false, "user_profile", profile));
    }

    /** POST /booking/prebooking_estimates: one priced row per car_id, in request order. */
    static JsonObject estimates(Ctx c) {
        Store s = c.store;
        User u = c.user();
        boolean corporate = c.qTrue("isCorp");
        if (corporate && s.corpOf(u) == null) throw new Fail("You are not a verified corporate user; showing personal fares");
        JsonObject b = c.json();
        String svc = str(b, "service_type");
        double[] p = location(str(b, "pickup_location"), "pickup location");
        Area a = servedArea(s, p, svc);
        double[] d = svc.equals("LOCAL_RENTAL") ? null : Fares.latLng(str(b, "drop_location"));
        long pickup = Views.num(b, "pickup_time", "pickup time");
        JsonArray ids = arr(b, "car_ids");
        if (ids.isEmpty()) throw new Fail("Please select a car type");
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            Model m = servedModel(s, a, id.getAsInt());
            Fares.Fare f = Fares.fare(s, svc, m, p[0], p[1], d == null ? null : d[0], d == null ? null : d[1], str(b, "duration_string"), pickup);
            JsonArray options = Views.options(s, u, corporate, f.total());
            List<String> modes = new ArrayList<>();
            for (JsonElement o : options) modes.add(str(o.getAsJsonObject(), "mode_type"));
            out.add(obj("carCatId", m.id, "carCatDesc", m.description, "charge_breakup", f.breakup(), "total_est_amount", f.total(),
                    "show_charge_breakup", true, "can_add_card", true, "add_card_mandatory", false, "smeynEligible", false, "is_self_booking", true,
                    "isItemSelected", false, "corp_fields", corporate ? Views.billingFields(s.corpOf(u)) : new JsonArray(),
                    "available_payment_modes", modes, "available_payment_modes_new", modes, "available_payment_options", options));
        }
        return ok(out);
    }

    /** POST /booking/create: validate, price server-side and store the booking with a simulated driver. */
    static JsonObject create(Ctx c) {
        Store s = c.store;
        User u = c.user();
        JsonObject b = c.json(), cf = child(b, "confirmation_fields");
        if (cf == null) throw new Fail("Missing booking details");
        Corp corp = s.corpOf(u);
        if (c.qTrue("isCorp") && corp == null) throw new Fail("You are not a verified corporate user");
        boolean corporate = c.qTrue("isCorp") && !bool(b, "isPersonalUsage");
        String svc = str(cf, "service_type");
        double[] p = location(str(cf, "pickup_location"), "pickup location");
        Area a = servedArea(s, p, svc);
        Model m = servedModel(s, a, (int) Views.num(cf, "vehicle_model_id", "car"));
        double[] d = svc.equals("LOCAL_RENTAL") ? null : Fares.latLng(str(cf, "drop_location"));
        long pickup = Views.num(b, "pickup_time", "pickup time");
        String duration = svc.equals("LOCAL_RENTAL") || svc.equals("OUTSTATION") ? str(cf, "duration_string") : "N/A";
        Fares.Fare fare = Fares.fare(s, svc, m, p[0], p[1], d == null ? null : d[0], d == null ? null : d[1], duration, pickup);

        Guest guest = null;
        String guestId = c.q("corp_id");
        if (!guestId.isEmpty() && !guestId.equals("null") && !guestId.equals("0")) {
            if (!corporate || !u.facilitator) throw new Fail("Only a corporate facilitator can book for a guest");
            guest = s.guest(corp, guestId);
            if (guest == null || !guest.is_corp_enabled) throw new Fail("Unknown guest " + guestId);
        }
        JsonArray fields = arr(b, "client_fields");
        int sub = corporate && cf.has("subsidiary_id") ? (int) Views.num(cf, "subsidiary_id", "subsidiary") : 0;
        if (corporate) {
            for (JsonElement e : corp.billing_fields) {
                JsonObject f = e.getAsJsonObject();
                if (!f.get("is_mandatory").getAsBoolean()) continue;
                boolean filled = false;
                for (JsonElement g : fields)
                    filled |= g.isJsonObject() && str(g.getAsJsonObject(), "field_id").equals(str(f, "field_id")) && !str(g.getAsJsonObject(), "field_value").isBlank();
                if (!filled) throw new Fail(str(f, "field_name") + " is required");
            }
            boolean known = sub == 0;
            for (JsonElement e : corp.subsidiaries) known |= e.getAsJsonObject().get("sub_id").getAsInt() == sub;
            if (!known) throw new Fail("The selected subsidiary does not belong to " + corp.corp_name);
        }
        String gstin = str(b, "insertGstNumber").trim().toUpperCase();
        if (gstin.isEmpty()) gstin = "N/A";
        if (!gstin.equals("N/A") && Pages.gstError(gstin) != null) throw new Fail("Invalid GST number: " + Pages.gstError(gstin));
        JsonObject option = Views.findOption(s, u, corporate, str(b, "payment_mode_id"));
        if (option == null) throw new Fail("Please choose a valid payment method");

        Booking k = new Booking();
        k.id = s.nextBookingId();
        k.userId = u.id; k.corpId = corporate ? corp.corp_id : null; k.corporate = corporate; k.personal = bool(b, "isPersonalUsage");
        k.guest = guest; k.area = a; k.model = m; k.service = svc; k.fare = fare; k.duration = duration; k.pickupTime = pickup;
        k.pLat = p[0]; k.pLng = p[1]; k.pickupAddr = str(b, "pickup_add");
        if (d != null) { k.dLat = d[0]; k.dLng = d[1]; k.dropAddr = str(cf, "drop_address"); }
        k.airportPickup = bool(cf, "is_airport_pickup") || svc.equals("AIRPORT");
        if (cf.has("airport_terminal")) k.terminal = str(cf, "airport_terminal");
        k.vehicleType = m.type.vehicle_type; k.subsidiaryId = sub; k.clientFields = corporate ? fields : new JsonArray();
        k.gstin = gstin; k.promo = str(b, "promo").equals("N/A") ? "" : str(b, "promo");
        k.modeId = str(option, "mode_id"); k.modeLabel = str(option, "mode_label"); k.modeType = str(option, "mode_type");
        k.pendingPayment = Views.isOnline(k.modeType);
        k.created = s.now();
        int n = Integer.parseInt(k.id.substring(3));
        k.driver = s.driverFor(n);
        k.regNo = a.reg_prefix + String.format("%02d", n % 12 + 1) + "C" + (char) ('A' + n % 26) + n;
        double angle = s.random.nextDouble() * 2 * Math.PI;
        k.startLat = k.pLat + 0.07 * Math.cos(angle);
        k.startLng = k.pLng + 0.07 * Math.sin(angle) / Math.cos(Math.toRadians(k.pLat));
        String paymentUrl = "";
        if (k.pendingPayment) {
            String nonce = s.randomHex(10);
            k.successUrl = s.baseUrl + "/crd-booking-live/payment/success/" + nonce;
            k.failureUrl = s.baseUrl + "/crd-booking-live/payment/failure/" + nonce;
            paymentUrl = s.baseUrl + "/crd-booking-live/booking/" + k.id + "/proceed_payment?payment_mode_id=" + k.modeId;
        }
        s.bookings.put(k.id, k);
        JsonObject res = Views.ok(Views.booking(s, k), "Booking " + k.id + " created");
        res.addProperty("bookingId", k.id);
        res.addProperty("launch_payment_page", k.pendingPayment);
        res.addProperty("rideNowBooking", false);
        res.addProperty("payment_url", paymentUrl);
        res.addProperty("payment_success_url", k.successUrl);
        res.addProperty("payment_failure_url", k.failureUrl);
        return res;
    }

    /** The booking in the path, if the token's user may see it. */
    static Booking own(Ctx c, User u) {
        Booking b = c.store.bookings.get(c.param(0));
        if (b == null || !c.store.canSee(u, b)) throw new Fail("Booking " + c.param(0) + " not found");
        return b;
    }

    /** GET /booking/{id}. */
    static JsonObject booking(Ctx c) { return ok(Views.booking(c.store, own(c, c.user()))); }

    /** POST /booking/{id}/cancel {cancel_reason}. */
    static JsonObject cancel(Ctx c) {
        Booking b = own(c, c.user());
        String st = Fares.status(c.store, b), reason = str(c.json(), "cancel_reason").trim();
        if (!st.equals("CONFIRMED") && !st.equals("PENDING_PAYMENT_CONFIRMATION"))
            throw new Fail("This booking can no longer be cancelled (" + Fares.description(st) + ")");
        if (reason.isEmpty()) throw new Fail("Please select a reason for cancelling");
        b.cancelled = true;
        b.cancelReason = reason;
        b.driver = null;
        return ok(Views.booking(c.store, b), "Booking " + b.id + " cancelled");
    }

    /** POST /booking/{id}/update_special_request {escort_required, special_request}. */
    static JsonObject specialRequest(Ctx c) {
        Booking b = own(c, c.user());
        JsonObject j = c.json();
        String st = Fares.status(c.store, b), text = str(j, "special_request").trim();
        if (st.equals("CANCELLED") || st.equals("TRIP_COMPLETE")) throw new Fail("Special requests can't be added to this booking");
        if (text.isEmpty()) throw new Fail("Please enter your requirement");
        b.remarks = b.remarks.isEmpty() ? text : b.remarks + "; " + text;
        b.escort |= bool(j, "escort_required");
        return ok(Views.booking(c.store, b), "Your requirements have been added");
    }

    /** GET /booking/list?limit&offset: oldest to newest. */
    static JsonObject list(Ctx c) {
        List<Booking> all = c.store.bookingsOf(c.user());
        int offset = Math.max(0, parseInt(c.q("offset"), 0)), limit = Math.max(0, parseInt(c.q("limit"), 100));
        JsonArray out = new JsonArray();
        for (int i = offset; i < all.size() && i < offset + limit; i++) out.add(Views.booking(c.store, all.get(i)));
        return ok(out);
    }

    private static int parseInt(String s, int dflt) {
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { return dflt; }
    }

    /** GET /booking/lastBookingDetails: the most recent booking as a one-element list. */
    static JsonObject lastBooking(Ctx c) {
        List<Booking> all = c.store.bookingsOf(c.user());
        JsonArray out = new JsonArray();
        if (!all.isEmpty()) out.add(Views.booking(c.store, all.get(all.size() - 1)));
        return ok(out);
    }

    /** GET /booking/lastFiveBookingDetails: drop points of recent bookings, newest first, one per address. */
    static JsonObject recentDrops(Ctx c) {
        List<Booking> all = c.store.bookingsOf(c.user());
        Set<String> seen = new HashSet<>();
        JsonArray out = new JsonArray();
        for (int i = all.size() - 1; i >= 0 && out.size() < 5; i--) {
            Booking b = all.get(i);
            if (b.dLat != null && !b.dropAddr.isBlank() && seen.add(b.dropAddr.trim().toLowerCase())) out.add(Views.booking(c.store, b));
        }
        return ok(out);
    }

    /** GET /service/airports. */
    static JsonObject airports(Ctx c) {
        c.user();
        return ok(c.store.airports.deepCopy());
    }

    /** GET /booking/{id}/track_driver: status, driver position and ETA. */
    static JsonObject track(Ctx c) {
        Store s = c.store;
        Booking b = own(c, c.user());
        String st = Fares.status(s, b);
        boolean allowed = Fares.trackable(st);
        double[] pos = allowed ? Fares.position(s, b) : new double[] {b.pLat, b.pLng};
        return ok(obj("id", b.id, "car_id", String.valueOf(b.model.id), "current_lat", String.valueOf(pos[0]), "current_lng", String.valueOf(pos[1]),
                "car_model", b.model.description, "eta", allowed ? Fares.eta(s, b) : "0 mins, 0.0 km", "booking_status", st,
                "is_tracking_allowed", allowed, "booking_invoice_summary", st.equals("TRIP_COMPLETE") ? b.fare.breakup() : "",
                "booking_invoice_summary_breakup", "", "booking_sos_desc", b.sosDesc,
                "booking_summary", label(b.service) + " in " + b.model.description + ", " + Fares.description(st)));
    }

    private static final DateTimeFormatter HHMM = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.of("Asia/Kolkata"));

    /** POST /booking/{id}/send_sos {user_current_lat, user_current_lng}: only during the trip. */
    static JsonObject sos(Ctx c) {
        Store s = c.store;
        Booking b = own(c, c.user());
        JsonObject j = c.json();
        if (!Fares.status(s, b).equals("TRIP_IN_PROGRESS")) throw new Fail("SOS can only be sent while the trip is in progress");
        String lat = str(j, "user_current_lat"), lng = str(j, "user_current_lng");
        b.sos.add(obj("time", s.now(), "lat", lat, "lng", lng));
        b.sosStatus = "RAISED";
        b.sosDesc = "SOS raised at " + HHMM.format(Instant.ofEpochSecond(s.now())) + " from " + lat + ", " + lng + ". Our safety team is calling you.";
        return ok(Views.booking(s, b), "SOS sent");
    }

    /** GET /locationdata/crd/{reg_no}: the simulated car position. */
    static JsonObject location(Ctx c) {
        for (Booking b : c.store.bookings.values())
            if (b.driver != null && b.regNo.equalsIgnoreCase(c.param(0))) {
                double[] pos = Fares.position(c.store, b);
                return ok(obj("lat", pos[0], "lon", pos[1], "reg_no", b.regNo));
            }
        return Views.fail("Unknown vehicle " + c.param(0));
    }
}
