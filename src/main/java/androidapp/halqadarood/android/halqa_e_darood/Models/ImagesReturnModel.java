/*
 * Holds the list of pictures an answer carries and returns it as is.
 */
package androidapp.halqadarood.android.halqa_e_darood.Models;

import java.util.List;

public class ImagesReturnModel {

    private List<ImagesReturnModelDatum> data;

    public List<ImagesReturnModelDatum> getData() {
        return data;
    }
}
