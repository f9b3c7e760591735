// Stand-in for the Google Places SDK's client (Google's Places server can't be reached): answers PlacesClient requests from the local gazetteer.
package com.google.android.libraries.places.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Answers at once with completed tasks; listeners added without an executor still run later, on
 * the main looper. Failures come as ApiException, as from the real server: NOT_FOUND (9011) for
 * an unknown place id, INTERNAL_ERROR when the gazetteer file can't be read.
 */
final class LocalPlacesClient implements PlacesClient {
    private static final int NOT_FOUND = 9011;

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        if (request == null) throw new NullPointerException("request must not be null");
        String query = request.getQuery();
        if (query == null || query.trim().isEmpty()) {
            return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(Collections.emptyList()));
        }
        try {
            return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(
                    Gazetteer.search(query, request.getCountries(), request.getLocationBias())));
        } catch (IOException e) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR, e.getMessage())));
        }
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        if (request == null) throw new NullPointerException("request must not be null");
        Gazetteer.Entry entry;
        try {
            entry = Gazetteer.byId(request.getPlaceId());
        } catch (IOException e) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR, e.getMessage())));
        }
        if (entry == null) {
            return Tasks.forException(new ApiException(new Status(NOT_FOUND,
                    "NOT_FOUND: no place with id " + request.getPlaceId())));
        }
        // Only the fields asked for are filled in, as with the real SDK.
        List<Place.Field> fields = request.getPlaceFields();
        Place.Builder place = Place.builder();
        if (fields.contains(Place.Field.ID)) place.setId(entry.id);
        if (fields.contains(Place.Field.NAME)) place.setName(entry.name);
        if (fields.contains(Place.Field.ADDRESS)) place.setAddress(entry.name + ", " + entry.address);
        if (fields.contains(Place.Field.LAT_LNG)) place.setLatLng(entry.latLng);
        return Tasks.forResult(FetchPlaceResponse.newInstance(place.build()));
    }
}
