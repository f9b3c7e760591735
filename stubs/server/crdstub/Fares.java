// Stand-in for the company's API server (can't be reached): fare calculation, charge_breakup strings and the simulated driver.
package crdstub;

import crdstub.StubServer.Fail;
import crdstub.Store.Booking;
import crdstub.Store.Model;
import crdstub.Store.Rate;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Fares {
    /** A priced trip: total and GST in whole rupees, the charge_breakup string, road km and the trip's length in seconds. */
    record Fare(long total, long gst, String breakup, double km, long tripSeconds) {}

    private static final Pattern HOURLY = Pattern.compile("(\\d+)\\s*H[^\\d]*(\\d+)\\s*K", Pattern.CASE_INSENSITIVE);
    private static final Pattern DAYS = Pattern.compile("\\s*(\\d+)\\s*CALENDAR DAY.*", Pattern.CASE_INSENSITIVE);

    static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String km1(double km) { return String.format(Locale.US, "%.1f", km); }

    /** Parses "lat,lng" or "lat, lng"; null when malformed. */
    static double[] latLng(String s) {
        if (s == null) return null;
        String[] p = s.split(",");
        if (p.length != 2) return null;
        try { return new double[] {Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())}; }
        catch (NumberFormatException e) { return null; }
    }

    /** {hours, kms} of an hourly package ("4 Hours 40 KMs", "8 Hr | 80 Kms"). */
    static int[] hourlyPackage(String duration) {
        Matcher m = HOURLY.matcher(duration == null ? "" : duration);
        if (m.find()) {
            int h = Integer.parseInt(m.group(1)), k = Integer.parseInt(m.group(2));
            if ((h == 4 && k == 40) || (h == 8 && k == 80)) return new int[] {h, k};
        }
        throw new Fail("Please select a valid hourly package");
    }

    static int outstationDays(String duration) {
        Matcher m = DAYS.matcher(duration == null ? "" : duration);
        int d = m.matches() ? Integer.parseInt(m.group(1)) : 0;
        if (d < 1 || d > 14) throw new Fail("Please select a valid outstation package");
        return d;
    }

    /** Prices one car model for a service. dLat/dLng are null for hourly rentals. */
    static Fare fare(Store s, String service, Model m, double pLat, double pLng, Double dLat, Double dLng, String duration, long pickupTime) {
        Rate r = m.rate;
        String name = m.description;
        boolean needsDrop = !"LOCAL_RENTAL".equals(service);
        if (needsDrop && (dLat == null || dLng == null)) throw new Fail("Please select a drop location");
        double straight = needsDrop ? haversine(pLat, pLng, dLat, dLng) : 0, road = straight * s.settings.road_factor;
        long pkg, extras = 0, trip;
        int perKm = r.per_km;
        String head, pkgDesc, extraLines = "";
        switch (service == null ? "" : service) {
            case "LOCAL_RENTAL" -> {
                int[] hk = hourlyPackage(duration);
                pkg = r.base + (long) hk[0] * r.per_hr + (long) hk[1] * r.per_km;
                head = hk[0] + " Hr/" + hk[1] + " Km";
                pkgDesc = name + " " + hk[0] + "Hr/" + hk[1] + "Km";
                road = hk[1];
                trip = hk[0] * 3600L;
            }
            case "OUTSTATION" -> {
                int days = outstationDays(duration);
                long billable = Math.round(Math.max(2 * road, (double) days * r.min_km_day));
                perKm = r.out_per_km;
                pkg = billable * r.out_per_km;
                extras = (long) days * r.allowance;
                extraLines = "::Driver Allowance$" + days + " Day x " + r.allowance + "=" + extras;
                head = days + " Day/" + billable + " Km";
                pkgDesc = name + " " + days + " Day/" + billable + "Km";
                road = 2 * road;
                trip = days * 86_400L;
            }
            case "POINT_TO_POINT", "AIRPORT" -> {
                if ("POINT_TO_POINT".equals(service) && straight > s.settings.max_p2p_km)
                    throw new Fail("Pickup and Drop cannot be over " + s.settings.max_p2p_km + " kms apart");
                pkg = r.base + Math.round(road * r.per_km);
                head = km1(road) + " km";
                pkgDesc = name + " " + km1(road) + " Km";
                int hour = Instant.ofEpochSecond(pickupTime).atZone(ZoneId.of("Asia/Kolkata")).getHour();
                if (hour >= 23 || hour < 5) {
                    long night = Math.round(pkg * s.settings.night_percent / 100.0);
                    extras += night;
                    extraLines += "::Night Charge$" + s.settings.night_percent + "%=" + night;
                }
                if ("AIRPORT".equals(service)) {
                    extras += s.settings.airport_fee;
                    extraLines += "::Airport Fee=" + s.settings.airport_fee;
                }
                trip = Math.max(600, Math.round(road / 25.0 * 3600));
            }
            default -> throw new Fail("Unknown service type " + service);
        }
        long gst = Math.round((pkg + extras) * s.settings.gst_percent / 100.0), total = pkg + extras + gst;
        // The Extra Km and Extra Hours lines are written as 0 on every fare, since the stub prices
        // only the package and never meters a trip.
        String breakup = "Est. Amount$" + head + "=" + total
                + "|Package$" + pkgDesc + "=" + pkg
                + "::Extra Km @ " + perKm + " per Km=0::Extra Hours @ " + r.per_hr + " per Hr=0" + extraLines
                + "::GST @ " + s.settings.gst_percent + "%=" + gst + "::Sub Total=" + total;
        return new Fare(total, gst, breakup, road, trip);
    }

    // ---- driver simulation: dispatched 40 min before pickup, arriving from 20 min, reached 5 min before ----

    private static final long DISPATCH = 2400, ARRIVING = 1200, REACHED = 300;

    /** The pickup time the simulation runs against: never earlier than an hour after booking (the app may send a past time). */
    static long simPickup(Booking b) { return Math.max(b.pickupTime, Math.max(b.created, b.paidAt) + 3600); }

    /**
     * Status comes from the clock alone, not from any driver. With simPickup p, a call at p − 30
     * min falls between p − 40 and p − 20 min and gives DRIVER_DISPATCHED. A call at p +
     * tripSeconds or later gives TRIP_COMPLETE.
     */
    static String status(Store s, Booking b) {
        if (b.cancelled) return "CANCELLED";
        if (b.pendingPayment) return "PENDING_PAYMENT_CONFIRMATION";
        long t = s.now(), p = simPickup(b);
        if (t < p - DISPATCH) return "CONFIRMED";
        if (t < p - ARRIVING) return "DRIVER_DISPATCHED";
        if (t < p - REACHED) return "DRIVER_ARRIVING";
        if (t < p) return "DRIVER_REACHED";
        if (t < p + b.fare.tripSeconds()) return "TRIP_IN_PROGRESS";
        return "TRIP_COMPLETE";
    }

    static String description(String status) {
        return switch (status) {
            case "PENDING_PAYMENT_CONFIRMATION" -> "Not Confirmed - Pending Payment";
            case "DRIVER_DISPATCHED" -> "Driver Dispatched";
            case "DRIVER_ARRIVING" -> "Driver Arriving";
            case "DRIVER_REACHED" -> "Driver Reached";
            case "TRIP_IN_PROGRESS" -> "Trip In Progress";
            case "TRIP_COMPLETE" -> "Trip Completed";
            case "CANCELLED" -> "Cancelled";
            default -> "Confirmed";
        };
    }

    static boolean trackable(String status) {
        return switch (status) { case "DRIVER_DISPATCHED", "DRIVER_ARRIVING", "DRIVER_REACHED", "TRIP_IN_PROGRESS" -> true; default -> false; };
    }

    private static double[] lerp(double aLat, double aLng, double bLat, double bLng, double f) {
        f = Math.max(0, Math.min(1, f));
        return new double[] {aLat + (bLat - aLat) * f, aLng + (bLng - aLng) * f};
    }

    /** The driver's current position. */
    static double[] position(Store s, Booking b) {
        // The driver is placed by straight-line interpolation over time, not by any GPS report. It
        // moves from startLat/startLng to the pickup over the 35 minutes from p − 40 to p − 5 min,
        // waits at the pickup, then moves to the drop over tripSeconds. Before p − 40 min, the
        // clamp in lerp holds it at the start.
        long t = s.now(), p = simPickup(b);
        double dLat = b.dLat == null ? b.pLat : b.dLat, dLng = b.dLng == null ? b.pLng : b.dLng;
        if (t < p - REACHED) return lerp(b.startLat, b.startLng, b.pLat, b.pLng, (double) (t - (p - DISPATCH)) / (DISPATCH - REACHED));
        if (t < p) return new double[] {b.pLat, b.pLng};
        return lerp(b.pLat, b.pLng, dLat, dLng, (double) (t - p) / b.fare.tripSeconds());
    }

    /** "<n> mins, <d> km": to the pickup before the trip, to the drop during it. */
    static String eta(Store s, Booking b) {
        long t = s.now(), p = simPickup(b);
        double[] pos = position(s, b);
        boolean inTrip = t >= p;
        double toLat = inTrip && b.dLat != null ? b.dLat : b.pLat, toLng = inTrip && b.dLng != null ? b.dLng : b.pLng;
        long secs = inTrip ? p + b.fare.tripSeconds() - t : p - REACHED - t;
        double km = haversine(pos[0], pos[1], toLat, toLng) * s.settings.road_factor;
        return (long) Math.ceil(Math.max(0, secs) / 60.0) + " mins, " + km1(km) + " km";
    }
}
