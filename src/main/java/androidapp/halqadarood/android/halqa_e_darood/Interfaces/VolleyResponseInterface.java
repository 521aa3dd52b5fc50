package androidapp.halqadarood.android.halqa_e_darood.Interfaces;

import com.android.volley.VolleyError;

/**
 * Receives the answers of VolleyMethods. url is the path that was requested, and status is the
 * "status" field of the server's JSON answer.
 */
public interface VolleyResponseInterface {

    void onResponseSuccessString(String response, String url, boolean status);

    void onResponseError(VolleyError error, String url);
}
