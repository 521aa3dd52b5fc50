/*
 * Holds the list of audio items an answer carries and returns it as is.
 */
package androidapp.halqadarood.android.halqa_e_darood.Models;

import java.util.List;

public class AudioReturnModel {

    private List<AudioReturnModelDatum> data;

    public List<AudioReturnModelDatum> getData() {
        return data;
    }
}
