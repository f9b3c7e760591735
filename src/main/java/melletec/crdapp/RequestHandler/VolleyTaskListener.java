/*
 * Callback contract with one method for a VolleyError and one for a JSONObject result.
 */
package melletec.crdapp.RequestHandler;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public interface VolleyTaskListener {

    public void onError(VolleyError error);

    public void postExecute(JSONObject result);

}
