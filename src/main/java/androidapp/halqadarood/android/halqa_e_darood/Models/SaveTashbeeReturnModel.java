package androidapp.halqadarood.android.halqa_e_darood.Models;

/**
 * The answer of TasbeehCtrl/addTasbeeh: the record that was created.
 */
public class SaveTashbeeReturnModel {

    private TasbeeReturnModelDatum data;

    public TasbeeReturnModelDatum getData() {
        return data;
    }
}
