package melletec.crdapp.RequestHandler;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.NoCache;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import melletec.crdapp.utils.URLConstant;

/**
 * POSTs a JSON body with Volley behind a progress dialog and reports to the VolleyTaskListener.
 * The four Object arguments are accepted but not used; the only caller passes null for them.
 */
public class CustomVolley {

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
        // Volley.newRequestQueue and its HurlStack link against org.apache.http, which the JVM host
        // lacks, so the queue gets this small HttpURLConnection network instead.
        RequestQueue queue = new RequestQueue(new NoCache(), CustomVolley::post);
        queue.start();
        queue.add(request);
    }

    private static NetworkResponse post(Request<?> request) throws VolleyError {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", request.getBodyContentType());
            connection.getOutputStream().write(request.getBody());
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            NetworkResponse response = new NetworkResponse(code, out.toByteArray(), false, 0, new ArrayList<>());
            if (code >= 400) throw new ServerError(response);
            return response;
        } catch (IOException e) {
            throw new NoConnectionError(e);
        }
    }
}
