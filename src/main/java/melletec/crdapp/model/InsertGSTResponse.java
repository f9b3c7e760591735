/*
 * Holds a numeric result type and a message, converted to and from JSON with Gson, which writes
 * nulls too. The field names ResMsgType and ResMsg serve directly as the JSON keys, so renaming
 * either field stops it from being filled.
 */
package melletec.crdapp.model;

import com.google.gson.GsonBuilder;

import java.io.Serializable;

public class InsertGSTResponse implements Serializable {

    private int ResMsgType;
    private String ResMsg;


    public String serialize() {
        return new GsonBuilder().serializeNulls().create().toJson(this);
    }

    public static InsertGSTResponse create(String json) {
        return new GsonBuilder().serializeNulls().create().fromJson(json, InsertGSTResponse.class);
    }


    public int getResMsgType() {
        return ResMsgType;
    }

    public void setResMsgType(int resMsgType) {
        ResMsgType = resMsgType;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public void setResMsg(String resMsg) {
        ResMsg = resMsg;
    }
}
