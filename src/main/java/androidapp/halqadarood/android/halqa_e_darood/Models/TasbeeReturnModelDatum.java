package androidapp.halqadarood.android.halqa_e_darood.Models;

import java.io.Serializable;

/**
 * One tasbeeh record of the user. Serializable because AllTasbeeActivity hands it to
 * CounterActivity as "tasbee_data". status is "submit" once it was submitted to an event.
 */
public class TasbeeReturnModelDatum implements Serializable {

    private String id;
    private String title;
    private String target;
    private String count;
    private String last_activity;
    private String status;
    private String submit;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTarget() {
        return target;
    }

    public String getCount() {
        return count;
    }

    public String getLastActivity() {
        return last_activity;
    }

    public String getStatus() {
        return status;
    }

    public String getSubmit() {
        return submit;
    }

    public void setSubmit(String submit) {
        this.submit = submit;
    }
}
