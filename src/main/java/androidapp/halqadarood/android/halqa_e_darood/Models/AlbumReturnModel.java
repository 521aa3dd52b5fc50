/*
 * Holds the list of albums an answer carries and returns it as is.
 */
package androidapp.halqadarood.android.halqa_e_darood.Models;

import java.util.List;

public class AlbumReturnModel {

    private List<AlbumReturnModelDatum> data;

    public List<AlbumReturnModelDatum> getData() {
        return data;
    }
}
