// Stand-in data for the Google Places SDK (Google's Places server can't be reached): reads the place list stubs/places.tsv and searches it.
package com.google.android.libraries.places.api;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.RectangularBounds;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The gazetteer: one place a line, tab-separated: place_id, name, address, latitude, longitude,
 * country (ISO code). Blank lines and lines starting with '#' are skipped.
 *
 * <p>A query matches a place when every word of the query begins a word of "name, address", or
 * the whole query occurs in it, ignoring case. Places outside the request's countries or outside
 * a rectangular location bias are left out. Best first: name begins with the query, then a name
 * word begins with it, then other name matches, then address-only matches; ties keep file order.
 * At most five are returned, as from the real service.
 */
final class Gazetteer {
    static final String RESOURCE = "stubs/places.tsv";
    static final String FILE = "stubs/data/places.tsv";
    private static final int MAX_RESULTS = 5;

    static final class Entry {
        final String id;
        final String name;
        final String address;
        final LatLng latLng;
        final String country;
        final String fullText;
        final String fullLower;
        final String nameLower;

        Entry(String id, String name, String address, LatLng latLng, String country) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.latLng = latLng;
            this.country = country;
            this.fullText = name + ", " + address;
            this.fullLower = fullText.toLowerCase(Locale.ROOT);
            this.nameLower = name.toLowerCase(Locale.ROOT);
        }
    }

    private static List<Entry> entries;

    private Gazetteer() {
    }

    static synchronized List<Entry> entries() throws IOException {
        if (entries == null) {
            try (InputStream in = open()) {
                entries = Collections.unmodifiableList(parse(in));
            }
        }
        return entries;
    }

    static Entry byId(String id) throws IOException {
        for (Entry e : entries()) {
            if (e.id.equals(id)) return e;
        }
        return null;
    }

    static List<AutocompletePrediction> search(String query, List<String> countries, LocationBias bias) throws IOException {
        String q = query.trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
        List<String> tokens = new ArrayList<>();
        for (String t : q.split("[\\s,]+")) {
            if (!t.isEmpty()) tokens.add(t);
        }
        List<Entry> found = new ArrayList<>();
        List<Integer> ranks = new ArrayList<>();
        for (Entry e : entries()) {
            if (!countries.isEmpty() && !containsIgnoreCase(countries, e.country)) continue;
            // A non-rectangular bias is ignored, and a rectangular one acts here as a hard filter
            // that drops every place outside it, unlike the real Places service, where a location
            // bias only favours results inside the area and can still return places outside it.
            if (bias instanceof RectangularBounds && !((RectangularBounds) bias).contains(e.latLng)) continue;
            int rank = rank(e, q, tokens);
            if (rank < 0) continue;
            int at = 0;
            while (at < ranks.size() && ranks.get(at) <= rank) at++;
            found.add(at, e);
            ranks.add(at, rank);
        }
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (int i = 0; i < found.size() && i < MAX_RESULTS; i++) {
            Entry e = found.get(i);
            AutocompletePrediction.Builder b = AutocompletePrediction.builder(e.id)
                    .setPrimaryText(e.name).setSecondaryText(e.address).setFullText(e.fullText);
            int whole = e.fullLower.indexOf(q);
            if (whole >= 0) {
                b.addFullTextMatch(whole, q.length());
            } else {
                for (String t : tokens) {
                    int at = wordStart(e.fullLower, t);
                    if (at >= 0) b.addFullTextMatch(at, t.length());
                }
            }
            predictions.add(b.build());
        }
        return predictions;
    }

    /** -1 = no match; lower is better. */
    private static int rank(Entry e, String q, List<String> tokens) {
        boolean allTokens = !tokens.isEmpty();
        for (String t : tokens) {
            if (wordStart(e.fullLower, t) < 0) {
                allTokens = false;
                break;
            }
        }
        if (!allTokens && !e.fullLower.contains(q)) return -1;
        if (e.nameLower.startsWith(q)) return 0;
        if (!tokens.isEmpty() && wordStart(e.nameLower, tokens.get(0)) >= 0) return 1;
        if (e.nameLower.contains(q)) return 2;
        return 3;
    }

    /** Where token begins a word of text, or -1. */
    private static int wordStart(String text, String token) {
        int from = 0;
        while (true) {
            int at = text.indexOf(token, from);
            if (at < 0) return -1;
            if (at == 0 || !Character.isLetterOrDigit(text.charAt(at - 1))) return at;
            from = at + 1;
        }
    }

    private static boolean containsIgnoreCase(List<String> list, String value) {
        for (String s : list) {
            if (s != null && s.equalsIgnoreCase(value)) return true;
        }
        return false;
    }

    private static InputStream open() throws IOException {
        ClassLoader context = Thread.currentThread().getContextClassLoader();
        InputStream in = context != null ? context.getResourceAsStream(RESOURCE) : null;
        if (in == null) {
            ClassLoader own = Places.class.getClassLoader();
            if (own != null) in = own.getResourceAsStream(RESOURCE);
        }
        if (in != null) return in;
        File file = new File(System.getProperty("user.dir"), FILE);
        if (file.isFile()) return new FileInputStream(file);
        String message = "Places stand-in: gazetteer not found as class-path resource " + RESOURCE + " nor as file " + file;
        Log.e("Places", message);
        throw new IOException(message);
    }

    private static List<Entry> parse(InputStream in) throws IOException {
        List<Entry> list = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        int number = 0;
        while ((line = reader.readLine()) != null) {
            number++;
            if (line.trim().isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            if (f.length < 6) throw new IOException(RESOURCE + " line " + number + ": expected 6 tab-separated fields");
            try {
                list.add(new Entry(f[0].trim(), f[1].trim(), f[2].trim(),
                        new LatLng(Double.parseDouble(f[3].trim()), Double.parseDouble(f[4].trim())), f[5].trim()));
            } catch (NumberFormatException e) {
                throw new IOException(RESOURCE + " line " + number + ": bad latitude or longitude", e);
            }
        }
        return list;
    }
}
