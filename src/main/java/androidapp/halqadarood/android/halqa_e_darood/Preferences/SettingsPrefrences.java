/*
 * Stores app settings in one private SharedPreferences file: the signed-up user's data as a Gson
 * JSON string, and an integer count. The save methods write through a single Editor created in the
 * constructor and flush it with apply. The login getter turns the stored JSON back into a
 * SignUpReturnModelDatum, or returns null when nothing is stored. The delete method removes only
 * the login entry and leaves the count in place.
 */
package androidapp.halqadarood.android.halqa_e_darood.Preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidapp.halqadarood.android.halqa_e_darood.Models.SignUpReturnModelDatum;

import com.google.gson.Gson;

public class SettingsPrefrences {

    private static final String PREF_NAME = "H_SETTINGS_DATA";
    private static final String H_LOGIN_DATA = "H_LOGIN_DATA";
    private static final String H_TASBEECOUNT_DATA = "H_TASBEECOUNT_DATA";
    private static final String H_TIP_OFDAY = "TipOfDay";
    private final SharedPreferences hProfilePrefrences;
    private final SharedPreferences.Editor hEditor;

    /**
     * The Editor is fetched once here and reused by both save methods. The lint warning is
     * suppressed because the Editor is committed later by those methods, not in the constructor.
     */
    @SuppressLint("CommitPrefEdits")
    public SettingsPrefrences(Context context) {
        hProfilePrefrences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        hEditor = hProfilePrefrences.edit();
    }

    public void hSaveLoginData(SignUpReturnModelDatum hLoginData) {
        Gson gson = new Gson();
        // Serializes every field of the model into one string, so the whole object is replaced on
        // each save rather than merged with the old one.
        String json = gson.toJson(hLoginData);
        hEditor.putString(H_LOGIN_DATA, json);
        hEditor.apply();
    }

    public SignUpReturnModelDatum hGetLoginData() {
        String hloginData = hProfilePrefrences.getString(H_LOGIN_DATA, DEFAULT_RETURN);
        // A missing key returns the sentinel default, so this branch separates "never saved or
        // already deleted" from real stored JSON and returns null for it. Callers must check for
        // null.
        if (hloginData.equals(DEFAULT_RETURN)) {
            return null;
        } else {
            Gson gson = new Gson();
            return gson.fromJson(hloginData, SignUpReturnModelDatum.class);
        }
    }

    public void SaveTasbeeCount(int tasbeecount) {
        hEditor.putInt(H_TASBEECOUNT_DATA, tasbeecount);
        hEditor.apply();
    }

    public int GetTasbeeCount() {
        // Returns 0 when no count has been saved yet.
        return hProfilePrefrences.getInt(H_TASBEECOUNT_DATA, 0);
    }

    public void hDeleteLoginData() {
        // Uses a fresh Editor and commit, so the removal is written synchronously before the
        // method returns, unlike the apply-based saves above.
        SharedPreferences.Editor editor = hProfilePrefrences.edit();
        editor.remove(H_LOGIN_DATA);
        editor.commit();
    }

    public static final String DEFAULT_RETURN = "Zorvan";

}
