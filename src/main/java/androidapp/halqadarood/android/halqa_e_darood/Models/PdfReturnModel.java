/*
 * Holds the list of PDF entries an answer carries and returns it as is.
 */
package androidapp.halqadarood.android.halqa_e_darood.Models;

import java.util.List;

public class PdfReturnModel {

    private List<PdfReturnModelDatum> data;

    public List<PdfReturnModelDatum> getData() {
        return data;
    }
}
