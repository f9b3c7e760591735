// Stand-in for the company's API server (can't be reached): payment, add-card and wallet top-up web pages, and the GSTIN check.
package crdstub;

import com.google.gson.JsonObject;
import crdstub.StubServer.Ctx;
import crdstub.StubServer.Fail;
import crdstub.StubServer.Resp;
import crdstub.Store.Booking;
import crdstub.Store.Card;
import crdstub.Store.User;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;

import static crdstub.Views.obj;
import static crdstub.Views.ok;

final class Pages {
    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }

    private static String hidden(String name, String value) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + esc(value) + "\">";
    }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    // ---- proceed_payment: the form's GET submit marks the booking paid ----

    /** GET /booking/{id}/proceed_payment?userAuthToken&isCorp&payment_mode_id */
    static Resp paymentPage(Ctx c) {
        Booking b = c.store.bookings.get(c.param(0));
        User u = c.store.userByToken(c.q("userAuthToken"));
        if (b == null || u == null || !c.store.canSee(u, b)) return Resp.html(page("Payment", "<p>Booking not found.</p>"));
        if (!b.pendingPayment) return Resp.html(page("Payment", "<p>Nothing to pay for booking " + b.id + ".</p>"));
        String form = "<p>Booking " + b.id + "<br>Amount: Rs " + b.fare.total() + "<br>Mode: " + esc(b.modeLabel) + "</p>"
                + "<form method=\"get\" action=\"/crd-booking-live/booking/" + b.id + "/proceed_payment/submit\">"
                + hidden("userAuthToken", c.q("userAuthToken")) + hidden("payment_mode_id", b.modeId)
                + "<button name=\"action\" value=\"pay\">Pay</button> <button name=\"action\" value=\"fail\">Fail</button></form>";
        return Resp.html(page("Payment", form));
    }

    /** GET /booking/{id}/proceed_payment/submit?userAuthToken&action=pay|fail */
    static Resp paymentSubmit(Ctx c) {
        Store s = c.store;
        Booking b = s.bookings.get(c.param(0));
        User u = s.userByToken(c.q("userAuthToken"));
        if (b == null || b.failureUrl.isEmpty()) return Resp.html(page("Payment", "<p>Booking not found.</p>"));
        // The Pay and Fail buttons stand in for a payment gateway. Pay settles the booking without
        // any card or bank being charged, and only the CC6 mode draws on the stub's wallet
        // balance.
        if (u == null || !s.canSee(u, b) || b.cancelled || !"pay".equals(c.q("action"))) return Resp.redirect(b.failureUrl);
        if (b.pendingPayment) {
            if ("CC6".equals(b.modeType)) {
                if (u.wallet < b.fare.total()) return Resp.redirect(b.failureUrl);
                u.wallet -= b.fare.total();
            }
            b.pendingPayment = false;
            b.paidAt = s.now();
            b.txnId = "TXN" + s.randomHex(6).toUpperCase();
        }
        return Resp.redirect(b.successUrl);
    }

    // ---- add card: a one-time session; the form's GET submit stores a masked card ----

    /** GET /corp/addcard */
    static JsonObject addCard(Ctx c) {
        User u = c.user();
        String sid = c.store.randomHex(12), base = c.store.baseUrl + "/crd-booking-live/corp/addcard/";
        c.store.cardSessions.put(sid, u.id);
        return ok(obj("redirectUrl", base + "session/" + sid, "successUrl", base + "done/" + sid, "failureUrl", base + "failed/" + sid));
    }

    /** /corp/addcard/{session|submit|done|failed}/{sid} */
    static Resp cardPage(Ctx c, String kind) {
        Store s = c.store;
        String sid = c.param(1), base = s.baseUrl + "/crd-booking-live/corp/addcard/";
        Integer uid = s.cardSessions.get(sid);
        switch (kind) {
            case "done": return Resp.html(page("Card added", "<p>Your card has been saved.</p>"));
            case "failed": return Resp.html(page("Card not added", "<p>" + esc(c.q("message")) + "</p>"));
            case "session":
                if (uid == null) return Resp.html(page("Add card", "<p>This session has expired.</p>"));
                return Resp.html(page("Add card", "<form method=\"get\" action=\"/crd-booking-live/corp/addcard/submit/" + sid + "\">"
                        + "<p>Card number <input name=\"card_number\" inputmode=\"numeric\"></p><p>Name on card <input name=\"card_name\"></p>"
                        + "<p>Expiry (MM/YY) <input name=\"expiry\"></p><p>CVV <input name=\"cvv\" inputmode=\"numeric\"></p>"
                        + "<button>Save card</button></form><p><a href=\"" + base + "failed/" + sid + "?message=" + enc("Cancelled") + "\">Cancel</a></p>"));
            default:
                if (uid == null) return Resp.redirect(base + "failed/" + sid + "?message=" + enc("This session has expired"));
                // Only the Luhn sum, the prefix, the expiry and the CVV format are checked, and no
                // issuer is asked. Afterwards the number, expiry and CVV are dropped, and only the
                // type, the label and the last four digits are kept on the card.
                String number = c.q("card_number").replaceAll("[\\s-]", ""), err = cardError(s, number, c.q("card_name"), c.q("expiry"), c.q("cvv"));
                if (err != null) return Resp.redirect(base + "failed/" + sid + "?message=" + enc(err));
                Card card = new Card();
                card.mode_id = s.nextCardId();
                card.mode_type = cardType(number);
                card.label = switch (card.mode_type) { case "CC1" -> "Visa"; case "CC2" -> "Amex"; default -> "MasterCard"; };
                card.masked = "XXXX XXXX XXXX " + number.substring(number.length() - 4);
                s.users.get(uid).cards.add(card);
                s.cardSessions.remove(sid);
                return Resp.redirect(base + "done/" + sid);
        }
    }

    /** CC1 Visa, CC2 Amex, CC3 MasterCard, null otherwise. */
    static String cardType(String n) {
        if (n.startsWith("4")) return "CC1";
        if (n.startsWith("34") || n.startsWith("37")) return "CC2";
        int p2 = n.length() >= 2 ? Integer.parseInt(n.substring(0, 2)) : 0, p4 = n.length() >= 4 ? Integer.parseInt(n.substring(0, 4)) : 0;
        return (p2 >= 51 && p2 <= 55) || (p4 >= 2221 && p4 <= 2720) ? "CC3" : null;
    }

    private static String cardError(Store s, String number, String name, String expiry, String cvv) {
        if (!number.matches("\\d{13,19}")) return "Please enter a valid card number";
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9; }
            sum += d;
        }
        if (sum % 10 != 0) return "Please enter a valid card number";
        String type = cardType(number);
        if (type == null) return "Only Visa, Amex and MasterCard are accepted";
        if (name.isBlank()) return "Please enter the name on the card";
        if (!expiry.matches("(0[1-9]|1[0-2])/\\d{2}")) return "Please enter the expiry as MM/YY";
        YearMonth exp = YearMonth.of(2000 + Integer.parseInt(expiry.substring(3)), Integer.parseInt(expiry.substring(0, 2)));
        if (exp.isBefore(YearMonth.from(Instant.ofEpochSecond(s.now()).atZone(ZoneId.of("Asia/Kolkata"))))) return "This card has expired";
        if (!cvv.matches(type.equals("CC2") ? "\\d{4}" : "\\d{3}")) return "Please enter a valid CVV";
        return null;
    }

    // ---- Paytm wallet top-up (no /crd-booking-live prefix) ----

    private static User walletUser(Ctx c) {
        User u = c.store.userByToken(c.q("userAuthToken"));
        if (u == null) throw new Fail("Your session has expired");
        if (!Views.PAYTM.equals(c.q("paymentOptionId")) || !u.paytm_linked) throw new Fail("This payment option is not a linked Paytm wallet");
        return u;
    }

    private static long amount(Ctx c) {
        try {
            double a = Double.parseDouble(c.q("rechargeAmount"));
            if (a >= 1 && a <= 100_000) return Math.round(a);
        } catch (NumberFormatException ignored) { }
        throw new Fail("Please enter a valid amount");
    }

    /** GET /booking/paytm/wallet/addmoney?userAuthToken&paymentOptionId&rechargeAmount&bookingAmount */
    static Resp walletPage(Ctx c) {
        try {
            User u = walletUser(c);
            long amount = amount(c);
            return Resp.html(page("Add money to Paytm wallet", "<p>Balance: Rs " + Math.round(u.wallet) + "<br>Add: Rs " + amount + "</p>"
                    + "<form method=\"get\" action=\"/booking/paytm/wallet/addmoney/confirm\">" + hidden("userAuthToken", c.q("userAuthToken"))
                    + hidden("paymentOptionId", c.q("paymentOptionId")) + hidden("rechargeAmount", String.valueOf(amount))
                    + "<button name=\"action\" value=\"pay\">Add money</button> <button name=\"action\" value=\"cancel\">Cancel</button></form>"));
        } catch (Fail f) {
            return Resp.html(page("Add money to Paytm wallet", "<p>" + esc(f.getMessage()) + "</p><p><a href=\"/paytm-txn-failed\">Back</a></p>"));
        }
    }

    /** GET /booking/paytm/wallet/addmoney/confirm?userAuthToken&paymentOptionId&rechargeAmount&action=pay|cancel */
    static Resp walletConfirm(Ctx c) {
        try {
            User u = walletUser(c);
            long amount = amount(c);
            if (!"pay".equals(c.q("action"))) return Resp.redirect(c.store.baseUrl + "/paytm-txn-failed");
            // The wallet is credited as soon as Add money is pressed, with no payment collected,
            // whereas a real Paytm top-up charges the user first.
            u.wallet += amount;
            return Resp.redirect(c.store.baseUrl + "/paytm-txn-success");
        } catch (Fail f) {
            return Resp.redirect(c.store.baseUrl + "/paytm-txn-failed?message=" + enc(f.getMessage()));
        }
    }

    // ---- GSTIN check ----

    /** POST (or GET) /service.asmx/GSTinVerification {"gstin"} -> {"ResMsgType":1|0,"ResMsg"} */
    static JsonObject gst(Ctx c) {
        String g;
        try { g = "POST".equals(c.method) ? Views.str(c.json(), "gstin") : c.q("gstin"); } catch (Fail f) { g = ""; }
        String err = gstError(g);
        return err == null ? obj("ResMsgType", 1, "ResMsg", "GSTIN " + g.trim().toUpperCase() + " verified")
                : obj("ResMsgType", 0, "ResMsg", err);
    }

    private static final String GST_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /** Validates a GSTIN: state code 01-38, PAN, entity code, 'Z', checksum. Null when valid. */
    static String gstError(String gstin) {
        String g = gstin == null ? "" : gstin.trim().toUpperCase();
        if (g.length() != 15) return "GSTIN must be 15 characters";
        if (!g.matches("\\d{2}.*") || Integer.parseInt(g.substring(0, 2)) < 1 || Integer.parseInt(g.substring(0, 2)) > 38) return "Invalid state code in GSTIN";
        if (!g.substring(2, 12).matches("[A-Z]{5}\\d{4}[A-Z]")) return "Invalid PAN in GSTIN";
        if (!g.substring(12, 14).matches("[1-9A-Z]Z")) return "Invalid GSTIN format";
        // Only the GSTIN's shape and its check character are tested, with no lookup in the GST
        // register, so any well-formed number is answered as verified.
        int sum = 0;
        for (int i = 0; i < 14; i++) {
            int v = GST_CHARS.indexOf(g.charAt(i)) * (i % 2 == 0 ? 1 : 2);
            sum += v / 36 + v % 36;
        }
        if (g.charAt(14) != GST_CHARS.charAt((36 - sum % 36) % 36)) return "Invalid GSTIN checksum";
        return null;
    }
}
