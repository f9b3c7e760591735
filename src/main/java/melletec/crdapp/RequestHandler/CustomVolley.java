/*
 * Sends one JSON POST per execute call. The body string is parsed first, and a parse failure goes
 * straight to listener.onError as a ParseError, with no dialog shown and no request sent.
 * Otherwise a progress dialog the user cannot cancel opens and the request joins one process-wide
 * Volley queue. Whichever callback Volley delivers dismisses the dialog before notifying the
 * listener. The queue is the only state shared between instances; each instance keeps its own
 * listener, message, URL, body and context.
 */
package melletec.crdapp.RequestHandler;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import melletec.crdapp.utils.URLConstant;

/**
 * POSTs a JSON body with Volley behind a progress dialog and reports to the VolleyTaskListener.
 * The four Object arguments are accepted but not used; the only caller passes null for them.
 */
public class CustomVolley {

    private static RequestQueue requestQueue;

    /**
     * Built on first use from the application context, so the long-lived queue does not keep an
     * Activity alive. Synchronized so that concurrent first calls create only one queue.
     */
    private static synchronized RequestQueue getQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    private final VolleyTaskListener listener;
    private final String progressMsg;
    private final String url;
    private final String body;
    private final Context context;

    public CustomVolley(VolleyTaskListener listener, String progressMsg, String url, String body,
                        Object arg1, Object arg2, Object arg3, Object arg4, Context context) {
        this.listener = listener;
        this.progressMsg = progressMsg;
        this.url = url;
        this.body = body;
        this.context = context;
    }

    public void execute() {
        JSONObject json;
        try {
            json = new JSONObject(body);
        } catch (JSONException e) {
            listener.onError(new ParseError(e));
            return;
        }
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(progressMsg);
        dialog.setCancelable(false);
        dialog.show();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLConstant.server(url), json,
                response -> {
                    dialog.dismiss();
                    listener.postExecute(response);
                },
                error -> {
                    dialog.dismiss();
                    listener.onError(error);
                });
        // Adding the request returns at once, so execute does not wait for the reply; the dialog
        // stays up until one of the two callbacks runs.
        getQueue(context).add(request);
    }
}
