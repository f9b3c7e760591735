// Stand-in for the company's API server (can't be reached): login/OTP, profile, corporate verification and facilitator guests.
package crdstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import crdstub.StubServer.Ctx;
import crdstub.StubServer.Fail;
import crdstub.Store.Corp;
import crdstub.Store.Guest;
import crdstub.Store.User;

import java.util.List;
import java.util.Locale;

import static crdstub.Views.bool;
import static crdstub.Views.fail;
import static crdstub.Views.obj;
import static crdstub.Views.ok;
import static crdstub.Views.profile;
import static crdstub.Views.str;

final class Auth {
    private static final List<String> OTP_TYPES = List.of("MOBILE_LOGIN", "MOBILE_LOGIN_OFFICIAL_EMAIL", "WALLET_PAYTM");

    /** GET /auth/verify: issue a 5-digit OTP for a phone or e-mail. */
    static JsonObject sendOtp(Ctx c) {
        c.appKey("userAuthToken");
        Store s = c.store;
        String id = c.q("value"), type = c.q("otpType").isEmpty() ? "MOBILE_LOGIN" : c.q("otpType");
        User u = s.byIdentifier(id);
        Corp corp = u == null ? null : s.corpOf(u);
        // The flags is_corp_booking_blocked and short_notice_booking_allowed, and the short-notice
        // expiry, are fixed at false, false and 0 here for every account. So the app's
        // blocked-corporate and short-notice paths are never reached through this stub.
        JsonObject ro = obj("corp_can_save_card", corp != null, "corp_save_paytm", u != null && u.corp_save_paytm,
                "corporate_billing_fields_required", corp != null && corp.billing_fields.size() > 0,
                "existing_user", u != null && u.existing_user, "is_corp_booking_blocked", false, "short_notice_booking_allowed", false,
                "short_notice_booking_expiry_duration", 0, "user_first_name", u == null ? "" : u.first_name,
                "user_last_name", u == null ? "" : u.last_name, "user_save_card", u != null && !u.cards.isEmpty(),
                "user_save_paytm", u != null && u.user_save_paytm);
        if (!Store.isPhone(id) && !Store.isEmail(id)) return fail("Please enter a valid mobile number or e-mail", ro);
        if (!OTP_TYPES.contains(type)) return fail("Unknown otpType " + type, ro);
        s.issueOtp(id, type);
        return ok(ro, "OTP sent to " + id);
    }

    /** GET /auth/verify-otp: otpToken "<otp>:<phone|email>"; logs in (creating the user) or links the Paytm wallet. */
    static JsonObject verifyOtp(Ctx c) {
        Store s = c.store;
        String token = c.q("otpToken");
        int i = token.indexOf(':');
        if (i < 0) throw new Fail("Invalid OTP token");
        String code = token.substring(0, i), id = token.substring(i + 1).trim();
        if ("WALLET_PAYTM".equals(c.q("otpType"))) {
            User u = c.user();
            String err = s.consumeOtp(id, code);
            if (err != null) throw new Fail(err);
            // Linking here rests only on s.consumeOtp accepting the code. Nothing is sent to
            // Paytm, which links a real wallet on its own side.
            if (c.qTrue("isCorp")) u.corp_save_paytm = true; else u.paytm_linked = true;
            return ok(profile(s, u, c.q("userAuthToken")), "Paytm wallet linked");
        }
        c.appKey("userAuthToken");
        String err = s.consumeOtp(id, code);
        if (err != null) throw new Fail(err);
        User u = s.byIdentifier(id);
        if (u == null) {
            u = s.newUser();
            if (Store.isEmail(id)) u.email = Store.key(id); else u.phone = id;
        }
        return ok(profile(s, u, s.issueToken(u)), u.existing_user ? "Welcome back " + u.first_name : "OTP verified");
    }

    /** POST /auth/verify-otp: otpToken "<otp>:<email>:<corp_id>"; makes the token's user a verified corporate user. */
    static JsonObject verifyCorporate(Ctx c) {
        Store s = c.store;
        User u = c.user();
        c.json();
        String[] p = c.q("otpToken").split(":", 3);
        if (p.length != 3) throw new Fail("Invalid OTP token");
        String email = Store.key(p[1]);
        Corp corp = null;
        for (Corp k : s.corpsForEmail(email)) if (String.valueOf(k.corp_id).equals(p[2].trim())) corp = k;
        if (corp == null) throw new Fail("This e-mail is not registered with the selected company");
        User other = s.byIdentifier(email);
        if (other != null && other != u) throw new Fail("This e-mail is already linked to another account");
        String err = s.consumeOtp(email, p[0]);
        if (err != null) throw new Fail(err);
        u.corporate_status = "VERIFIED_CORPORATE";
        u.corp_id = corp.corp_id;
        u.corporate_email = email;
        u.existing_user = true;
        if (u.email.isEmpty()) u.email = email;
        JsonArray mandatory = new JsonArray();
        for (JsonElement f : Views.billingFields(corp)) if (f.getAsJsonObject().get("is_mandatory").getAsBoolean()) mandatory.add(f);
        return ok(obj("is_cor_registered_company", true, "mandatory_billing_fields", mandatory, "user_profile", profile(s, u, null)),
                "Your corporate account with " + corp.corp_name + " is verified");
    }

    /** POST /auth/corp-login: {userName, password} against the seeded corporate users. */
    static JsonObject corpLogin(Ctx c) {
        c.appKey("appAuthToken");
        JsonObject b = c.json();
        User u = c.store.byIdentifier(str(b, "userName"));
        if (u == null || u.password == null || !u.password.equals(str(b, "password"))) return fail("Invalid e-mail or password");
        return ok(profile(c.store, u, c.store.issueToken(u)), "Logged in successfully");
    }

    /** POST /user/register: save the profile; with isCorp=true also list matching companies and e-mail an OTP. */
    static JsonObject register(Ctx c) {
        Store s = c.store;
        User u = c.user();
        JsonObject b = c.json();
        String email = Store.key(str(b, "email_id")), name = str(b, "f_name").trim(), last = str(b, "l_name").trim(), phone = str(b, "phone_no").trim();
        if (name.isEmpty()) throw new Fail("Please enter your name");
        if (!Store.isEmail(email)) throw new Fail("Please enter a valid e-mail address");
        if (!phone.isEmpty() && !Store.isPhone(phone)) throw new Fail("Please enter a valid 10-digit mobile number");
        for (String id : new String[] {email, phone}) {
            User other = id.isEmpty() ? null : s.byIdentifier(id);
            if (other != null && other != u) throw new Fail(id + " is already registered with another account");
        }
        int sp = name.indexOf(' ');
        if (last.isEmpty() && sp > 0) { last = name.substring(sp + 1).trim(); name = name.substring(0, sp); }
        u.first_name = name; u.last_name = last; u.email = email; u.gender = str(b, "gender"); u.emergency_contacts = str(b, "emergency_contacts");
        if (!phone.isEmpty()) u.phone = phone;
        if (!c.qTrue("isCorp")) {
            u.existing_user = true;
            return ok(profile(s, u, null), "Profile saved");
        }
        JsonArray profiles = new JsonArray();
        List<Corp> corps = s.corpsForEmail(email);
        for (Corp k : corps) profiles.add(Views.corpProfile(k, u));
        JsonObject ro = obj("available_corp_profiles", profiles, "corp_admin_email", corps.isEmpty() ? "" : corps.get(0).admin_email,
                "is_cor_registered_company", !corps.isEmpty(), "is_otp_sent", !corps.isEmpty());
        if (corps.isEmpty()) return fail("No company is registered for " + email.substring(email.indexOf('@') + 1), ro);
        s.issueOtp(email, "MOBILE_LOGIN_OFFICIAL_EMAIL");
        return ok(ro, "OTP sent to " + email);
    }

    /** GET /user/profile. */
    static JsonObject userProfile(Ctx c) { return ok(profile(c.store, c.user(), null)); }

    private static Corp facilitatorCorp(Ctx c, User u) {
        Corp corp = c.store.corpOf(u);
        if (corp == null || !u.facilitator) throw new Fail("Only a corporate facilitator can manage guests");
        return corp;
    }

    /** POST /corp/guest: a facilitator adds a guest to their company; answers the new guest id. */
    static JsonObject addGuest(Ctx c) {
        Corp corp = facilitatorCorp(c, c.user());
        JsonObject b = c.json();
        String email = Store.key(str(b, "corp_email")), name = str(b, "corp_fname").trim(), phone = str(b, "corp_phone").trim();
        if (name.isEmpty()) throw new Fail("Please enter the guest's name");
        if (!Store.isEmail(email)) throw new Fail("Please enter a valid e-mail address");
        for (Guest g : corp.guests) if (g.corp_email.equalsIgnoreCase(email)) throw new Fail("A guest with this e-mail already exists");
        Guest g = c.store.addGuest(corp);
        g.corp_fname = name; g.corp_lname = str(b, "corp_lname").trim(); g.corp_email = email;
        g.corp_phone = Store.isPhone(phone) ? phone : "";
        g.is_corp_gender_male = bool(b, "is_corp_gender_male");
        g.is_corp_vip_user = bool(b, "is_corp_vip_user");
        g.is_corp_enabled = !b.has("is_corp_enabled") || bool(b, "is_corp_enabled");
        return ok(new JsonPrimitive(Integer.parseInt(g.corp_id)), "Guest added");
    }

    /** GET /corp/guest/search?value=: case-insensitive match on name, e-mail and phone within the facilitator's company. */
    static JsonObject searchGuests(Ctx c) {
        Corp corp = facilitatorCorp(c, c.user());
        String v = c.q("value").toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (Guest g : corp.guests) {
            String hay = (g.corp_fname + " " + g.corp_lname + " " + g.corp_email + " " + g.corp_phone).toLowerCase(Locale.ROOT);
            if (g.is_corp_enabled && hay.contains(v)) out.add(Views.guest(g));
        }
        return ok(out);
    }
}
