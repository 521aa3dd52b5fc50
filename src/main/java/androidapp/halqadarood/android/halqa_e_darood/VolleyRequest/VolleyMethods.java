/*
 * One RequestQueue serves all three send methods. Each request gets a success listener and an
 * error listener built for its path, and both report to the single listener passed in at
 * construction. A POST first turns its raw map into a string form; the GETs send no body. On
 * success the body is read as JSON for its boolean "status", and a body that is not a JSON object
 * counts as false, so the listener is called on every answer.
 */
package androidapp.halqadarood.android.halqa_e_darood.VolleyRequest;

import android.content.Context;

import androidapp.halqadarood.android.halqa_e_darood.Interfaces.VolleyResponseInterface;
import androidapp.halqadarood.android.halqa_e_darood.R;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the app's requests to the server named by R.string.base_url and reports each answer to
 * the listener with the requested path and the answer's "status".
 */
public class VolleyMethods {

    private final Context context;
    private final VolleyResponseInterface listener;
    private final RequestQueue queue;

    public VolleyMethods(Context context, VolleyResponseInterface listener) {
        this.context = context;
        this.listener = listener;
        // The queue is made from the application context, and each VolleyMethods gets its own
        // queue.
        this.queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * POSTs params as a form; each value is sent as its text.
     */
    public void VolleyRequestServer(String path, final HashMap params) {
        final Map<String, String> form = new HashMap<>();
        // Keys become text through toString and values through String.valueOf, so a null value is
        // sent as the text "null".
        for (Object key : params.keySet()) form.put(key.toString(), String.valueOf(params.get(key)));
        // The URL is base_url and path joined as they are, with no separator added, so path must
        // fit the way base_url ends.
        queue.add(new StringRequest(Request.Method.POST, context.getString(R.string.base_url) + path, ok(path), error(path)) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the request body, so the form prepared
                // above is what gets sent.
                return form;
            }
        });
    }

    public void VolleyGETRequestServer1(String path) {
        queue.add(new StringRequest(Request.Method.GET, context.getString(R.string.base_url) + path, ok(path), error(path)));
    }

    /**
     * Reads the video playlist named by R.string.playlist_url.
     */
    public void VolleyGETRequestServer() {
        String url = context.getString(R.string.playlist_url);
        // Here the full playlist url is also the path passed to the listener, which lets the
        // listener tell this answer apart from base_url requests.
        queue.add(new StringRequest(Request.Method.GET, url, ok(url), error(url)));
    }

    private Response.Listener<String> ok(final String path) {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                boolean status;
                try {
                    // optBoolean gives false when status is missing or can't be read as a boolean;
                    // a body that isn't a JSON object, such as a plain OK, throws and also ends up
                    // false.
                    status = new JSONObject(response).optBoolean("status");
                } catch (Exception e) {
                    status = false;
                }
                // The raw body is passed on unchanged, so each caller parses it itself.
                listener.onResponseSuccessString(response, path, status);
            }
        };
    }

    private Response.ErrorListener error(final String path) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors carry the same path as successes, so the listener can tell which request
                // failed.
                listener.onResponseError(error, path);
            }
        };
    }
}
