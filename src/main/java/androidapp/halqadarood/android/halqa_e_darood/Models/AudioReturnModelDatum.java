/*
 * One audio item: a display title and its url, both kept as the server's text.
 */
package androidapp.halqadarood.android.halqa_e_darood.Models;

public class AudioReturnModelDatum {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
