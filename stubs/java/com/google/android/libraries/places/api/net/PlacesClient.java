// Stand-in for the Google Places SDK's PlacesClient (the served Places 6.x lacks the API the app calls; Google's server can't be reached): autocomplete and place details, answered from a local gazetteer.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

/** Made by Places.createClient. Listeners added without an executor run on the main looper, as with the real SDK. */
public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
