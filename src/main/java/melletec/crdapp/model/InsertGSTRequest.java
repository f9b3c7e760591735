/*
 * Holds one GSTIN string and converts it to and from JSON with Gson. Because of serializeNulls, an
 * unset gstin is written as "gstin": null instead of being left out.
 */
package melletec.crdapp.model;

import com.google.gson.GsonBuilder;

import java.io.Serializable;

public class InsertGSTRequest implements Serializable {

    private String gstin;

    public String serialize() {
        return new GsonBuilder().serializeNulls().create().toJson(this);
    }

    public static InsertGSTRequest create(String json) {
        // Gson returns null here when json is null or empty.
        return new GsonBuilder().serializeNulls().create().fromJson(json, InsertGSTRequest.class);
    }

    public String getGstin() {
        return gstin;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }
}
