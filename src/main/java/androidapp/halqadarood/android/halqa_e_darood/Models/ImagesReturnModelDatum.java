package androidapp.halqadarood.android.halqa_e_darood.Models;

/**
 * One picture; the daily quotes come in this shape too.
 */
public class ImagesReturnModelDatum {

    private String url;

    public String getUrl() {
        return url;
    }
}
