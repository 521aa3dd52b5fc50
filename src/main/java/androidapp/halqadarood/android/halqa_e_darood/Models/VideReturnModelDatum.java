/*
 * One playlist item with an id and a title. Unlike the other models, both fields have setters, so
 * code can fill an item one field at a time; nothing checks that either field is set.
 */
package androidapp.halqadarood.android.halqa_e_darood.Models;

/**
 * One playlist item, filled by VideoActivity from the playlist's JSON.
 */
public class VideReturnModelDatum {

    private String video_id;
    private String video_Title;

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideo_Title() {
        return video_Title;
    }

    public void setVideo_Title(String video_Title) {
        this.video_Title = video_Title;
    }
}
