// Stand-in for the Google Places SDK's LocationBias (the served Places 6.x lacks the API the app calls): the area an autocomplete query prefers.
package com.google.android.libraries.places.api.model;

/** An area for FindAutocompletePredictionsRequest.Builder.setLocationBias; see {@link RectangularBounds}. */
public interface LocationBias {
}
