// Stand-in for the Google Places SDK's AutocompletePrediction (the served Places 6.x lacks the API the app calls): one autocomplete suggestion.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * A suggestion: primary text (the place's name), secondary text (its address) and full text
 * ("primary, secondary"). The text getters return a SpannableString with the given style over the
 * parts that matched the query, as the real SDK does; pass null for plain text.
 */
public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final String fullText;
    private final List<int[]> fullTextMatches;

    private AutocompletePrediction(Builder builder) {
        this.placeId = builder.placeId;
        this.primaryText = builder.primaryText;
        this.secondaryText = builder.secondaryText;
        this.fullText = builder.fullText != null ? builder.fullText
                : builder.secondaryText.isEmpty() ? builder.primaryText : builder.primaryText + ", " + builder.secondaryText;
        this.fullTextMatches = new ArrayList<>(builder.fullTextMatches);
    }

    public static Builder builder(String placeId) {
        if (placeId == null) throw new NullPointerException("placeId must not be null");
        return new Builder(placeId);
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        return styled(fullText, matchStyle, 0);
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return styled(primaryText, matchStyle, 0);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        // The secondary text starts after "primary, " in the full text.
        int offset = fullText.startsWith(primaryText + ", ") ? primaryText.length() + 2 : -1;
        return offset < 0 ? new SpannableString(secondaryText) : styled(secondaryText, matchStyle, offset);
    }

    private SpannableString styled(String text, CharacterStyle style, int offset) {
        SpannableString result = new SpannableString(text);
        if (style == null) return result;
        for (int[] m : fullTextMatches) {
            int start = Math.max(0, m[0] - offset);
            int end = Math.min(text.length(), m[0] + m[1] - offset);
            if (start < end) {
                result.setSpan(CharacterStyle.wrap(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return "AutocompletePrediction{placeId=" + placeId + ", fullText=" + fullText + "}";
    }

    public static final class Builder {
        private final String placeId;
        private String primaryText = "";
        private String secondaryText = "";
        private String fullText;
        private final List<int[]> fullTextMatches = new ArrayList<>();

        private Builder(String placeId) {
            this.placeId = placeId;
        }

        public Builder setPrimaryText(String primaryText) {
            this.primaryText = primaryText == null ? "" : primaryText;
            return this;
        }

        public Builder setSecondaryText(String secondaryText) {
            this.secondaryText = secondaryText == null ? "" : secondaryText;
            return this;
        }

        /** Defaults to "primary, secondary". */
        public Builder setFullText(String fullText) {
            this.fullText = fullText;
            return this;
        }

        /** Stand-in only: marks [offset, offset + length) of the full text as matching the query. */
        public Builder addFullTextMatch(int offset, int length) {
            fullTextMatches.add(new int[]{offset, length});
            return this;
        }

        public AutocompletePrediction build() {
            return new AutocompletePrediction(this);
        }
    }
}
