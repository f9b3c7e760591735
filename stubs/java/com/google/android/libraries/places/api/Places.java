// Stand-in for the Google Places SDK's entry point (the served Places 6.x lacks Places.initialize(Context, String); Google's server can't be reached): initialize once, then make clients that answer from a local gazetteer.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * As in the real SDK, {@link #initialize} must run before {@link #createClient}, else
 * IllegalStateException. The clients answer autocomplete and place-detail requests from the
 * gazetteer file {@code stubs/places.tsv} (a class-path resource; the project puts
 * stubs/data on the test class path under "stubs/"), or failing that the file
 * {@code stubs/data/places.tsv} under the working directory.
 */
public final class Places {
    private static Context applicationContext;
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        if (context == null) throw new NullPointerException("Application context must not be null.");
        if (apiKey == null) throw new NullPointerException("API Key must not be null.");
        if (apiKey.isEmpty()) throw new IllegalArgumentException("API Key must not be empty.");
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
        Places.apiKey = apiKey;
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null;
    }

    public static synchronized void deinitialize() {
        applicationContext = null;
        apiKey = null;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (context == null) throw new NullPointerException("Context must not be null.");
        if (applicationContext == null) throw new IllegalStateException("Places must be initialized first.");
        return new LocalPlacesClient();
    }
}
