// Stand-in for the company's API server (can't be reached): in-memory state (seed catalogue, users, OTPs, tokens, bookings) and the clock.
package crdstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** All state. Callers hold the Store's monitor (the server serialises requests on it). */
final class Store {
    // ---- seed shapes (field names = seed.json keys) ----
    static final class Settings { double road_factor = 1.3; int gst_percent = 5, otp_ttl_seconds = 300, airport_fee = 150, night_percent = 20, max_p2p_km = 50; }
    static final class Area { int city_id; String city_name, reg_prefix; double lat, lng, radius_km; List<String> services, vehicle_types; }
    static final class Rate { int base, per_km, per_hr, out_per_km, min_km_day, allowance; }
    static final class Model { int id; String description, capacity; Rate rate; transient VType type; }
    static final class VType { String vehicle_type, label, driver_type; List<Model> models; }
    static final class Guest {
        String corp_id, corp_fname = "", corp_lname = "", corp_email = "", corp_phone = "";
        boolean is_corp_gender_male, is_corp_vip_user, is_corp_enabled = true;
    }
    static final class Corp {
        int corp_id, corp_cityId; String corp_name, corp_cityName, domain, admin_email;
        JsonArray subsidiaries = new JsonArray(), billing_fields = new JsonArray(); List<Guest> guests = new ArrayList<>();
    }
    static final class Card { String mode_id, mode_type, label, masked; }
    static final class User {
        int id; Integer corp_id;
        String phone = "", email = "", first_name = "", last_name = "", gender = "", password, emergency_contacts = "",
                corporate_status = "NOT_VERIFIED", corporate_email = "";
        boolean existing_user, facilitator, user_save_paytm = true, corp_save_paytm, paytm_linked; // user_save_paytm offers the Paytm link; paytm_linked: a wallet is linked
        double wallet; List<Card> cards = new ArrayList<>();
    }
    static final class Driver { String name, phone; }
    static final class Seed {
        Settings settings = new Settings(); List<Area> service_areas; List<VType> vehicle_types; JsonArray airports;
        List<Corp> corporates; List<User> users; List<Driver> drivers;
    }

    record Otp(String code, String type, long expires) {}

    /** A booking; status and driver position are derived from the clock (see Fares). */
    static final class Booking {
        String id, service, pickupAddr, dropAddr = "", terminal = "N/A", duration = "N/A", vehicleType, modeId, modeLabel, modeType,
                gstin = "N/A", promo = "", cancelReason = "", remarks = "", sosDesc = "", sosStatus = "", successUrl = "", failureUrl = "",
                txnId = "", regNo = "";
        int userId, subsidiaryId; Integer corpId; Model model; Guest guest; Area area; Driver driver;
        double pLat, pLng, startLat, startLng; Double dLat, dLng;
        boolean airportPickup, corporate, personal, pendingPayment, escort;
        long pickupTime, created, paidAt; Fares.Fare fare; JsonArray clientFields = new JsonArray();
        boolean cancelled;
        final List<JsonObject> sos = new ArrayList<>();
    }

    final SecureRandom random = new SecureRandom();
    final Settings settings;
    final List<Area> areas;
    final List<VType> types;
    final JsonArray airports;
    final Map<Integer, Corp> corps = new LinkedHashMap<>();
    final List<Driver> drivers;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, String> lastOtp = new HashMap<>();
    final Map<String, Booking> bookings = new LinkedHashMap<>();
    final Map<String, Integer> cardSessions = new HashMap<>();
    String baseUrl = "";
    long clockOffset;
    private int nextUser = 1, nextBooking = 1001, nextGuest = 5101, nextCard = 2;

    Store() {
        String res = "stubs/seed.json";
        InputStream in = Store.class.getClassLoader().getResourceAsStream(res);
        if (in == null) in = Thread.currentThread().getContextClassLoader().getResourceAsStream(res);
        if (in == null) throw new IllegalStateException("class path resource " + res + " not found");
        Seed seed;
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { seed = new Gson().fromJson(r, Seed.class); }
        catch (java.io.IOException e) { throw new IllegalStateException(e); }
        settings = seed.settings; areas = seed.service_areas; types = seed.vehicle_types; airports = seed.airports; drivers = seed.drivers;
        for (VType t : types) for (Model m : t.models) m.type = t;
        for (Corp c : seed.corporates) corps.put(c.corp_id, c);
        for (User u : seed.users) { u.id = nextUser++; users.put(u.id, u); }
    }

    long now() { return System.currentTimeMillis() / 1000 + clockOffset; }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- users, tokens, OTPs ----

    /** Normalised identifier: e-mails lower-case, phones trimmed. */
    static String key(String id) { return id == null ? "" : id.trim().toLowerCase(Locale.ROOT); }

    static boolean isPhone(String s) { return s.matches("\\d{10}"); }
    static boolean isEmail(String s) { return s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"); }

    User byIdentifier(String id) {
        String k = key(id);
        for (User u : users.values())
            if (k.equals(u.phone) || k.equalsIgnoreCase(u.email) || k.equalsIgnoreCase(u.corporate_email)) return u;
        return null;
    }

    User newUser() { User u = new User(); u.id = nextUser++; users.put(u.id, u); return u; }

    String issueToken(User u) { String t = randomHex(24); tokens.put(t, u.id); return t; }

    User userByToken(String token) { Integer id = tokens.get(token); return id == null ? null : users.get(id); }

    String issueOtp(String id, String type) {
        String code = String.valueOf(10000 + random.nextInt(90000));
        otps.put(key(id), new Otp(code, type, now() + settings.otp_ttl_seconds));
        lastOtp.put(key(id), code);
        System.out.println("OTP for " + key(id) + ": " + code);
        return code;
    }

    /** Checks and consumes an OTP; returns an error message or null when it matches. */
    String consumeOtp(String id, String code) {
        Otp o = otps.get(key(id));
        if (o == null) return "No OTP was sent to " + id;
        if (o.expires() < now()) { otps.remove(key(id)); return "OTP has expired, please request a new one"; }
        if (!o.code().equals(code == null ? "" : code.trim())) return "Invalid OTP";
        otps.remove(key(id));
        return null;
    }

    // ---- corporates ----

    Corp corpOf(User u) { return "VERIFIED_CORPORATE".equals(u.corporate_status) && u.corp_id != null ? corps.get(u.corp_id) : null; }

    List<Corp> corpsForEmail(String email) {
        List<Corp> out = new ArrayList<>();
        String domain = key(email).substring(key(email).indexOf('@') + 1);
        for (Corp c : corps.values()) if (domain.equals(c.domain)) out.add(c);
        return out;
    }

    Guest guest(Corp c, String guestId) {
        for (Guest g : c.guests) if (g.corp_id.equals(guestId)) return g;
        return null;
    }

    Guest addGuest(Corp c) { Guest g = new Guest(); g.corp_id = String.valueOf(nextGuest++); c.guests.add(g); return g; }

    String nextCardId() { return "card-" + nextCard++; }

    // ---- catalogue ----

    Area area(double lat, double lng) {
        Area best = null; double bestKm = Double.MAX_VALUE;
        for (Area a : areas) {
            double km = Fares.haversine(lat, lng, a.lat, a.lng);
            if (km <= a.radius_km && km < bestKm) { best = a; bestKm = km; }
        }
        return best;
    }

    Model model(int id) {
        for (VType t : types) for (Model m : t.models) if (m.id == id) return m;
        return null;
    }

    VType type(String name) {
        for (VType t : types) if (t.vehicle_type.equals(name)) return t;
        return null;
    }

    // ---- bookings ----

    String nextBookingId() { return "CRD" + nextBooking++; }

    Driver driverFor(int seq) { return drivers.get(seq % drivers.size()); }

    /** Bookings visible to the user: their own, plus a facilitator's corp guest bookings; oldest first. */
    List<Booking> bookingsOf(User u) {
        List<Booking> out = new ArrayList<>();
        for (Booking b : bookings.values()) if (canSee(u, b)) out.add(b);
        return out;
    }

    boolean canSee(User u, Booking b) {
        return b.userId == u.id || (u.facilitator && b.guest != null && corpOf(u) != null && corpOf(u).guests.contains(b.guest));
    }
}
