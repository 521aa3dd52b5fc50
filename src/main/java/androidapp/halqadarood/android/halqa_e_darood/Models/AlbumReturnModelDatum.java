package androidapp.halqadarood.android.halqa_e_darood.Models;

/**
 * One picture album: its id, name and cover picture.
 */
public class AlbumReturnModelDatum {

    private String id;
    private String name;
    private String url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
