/*
 * Holds the list of the user's tasbeeh records an answer carries.
 */
package androidapp.halqadarood.android.halqa_e_darood.Models;

import java.util.List;

public class TasbeeReturnModel {

    private List<TasbeeReturnModelDatum> data;

    public List<TasbeeReturnModelDatum> getData() {
        return data;
    }
}
