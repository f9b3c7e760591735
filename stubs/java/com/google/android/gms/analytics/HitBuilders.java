// Stand-in for Google Analytics v4's HitBuilders (its play-services-analytics-impl is not served): build the parameter maps of screen-view, event and exception hits.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/** Builders whose build() gives the hit's Measurement-Protocol parameters ("&t", "&ec", "&exd", …). */
public class HitBuilders {

    protected static class HitBuilder<T extends HitBuilder<T>> {
        private final Map<String, String> params = new HashMap<>();

        @SuppressWarnings("unchecked")
        public T set(String name, String value) {
            // A null name throws here; Google Analytics' own HitBuilder instead logs this message
            // as a warning, skips the parameter and returns the builder.
            if (name == null) throw new NullPointerException("HitBuilder.set() called with a null paramName.");
            params.put(name, value);
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }
    }

    public static class ExceptionBuilder extends HitBuilder<ExceptionBuilder> {
        public ExceptionBuilder() {
            set("&t", "exception");
        }

        public ExceptionBuilder setDescription(String description) {
            return set("&exd", description);
        }

        public ExceptionBuilder setFatal(boolean fatal) {
            return set("&exf", fatal ? "1" : "0");
        }
    }
}
