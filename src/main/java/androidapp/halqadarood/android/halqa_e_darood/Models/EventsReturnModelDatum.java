/*
 * Holds one event's fields as plain strings behind getters; is_join is the only field that can be
 * changed after parsing, through its setter. CalendarTest parses get_User_Events into these
 * objects and checks is_join for each event, so joining or leaving an event shows there as "1" or
 * "0". Nothing here checks the date format or the join flag.
 */
package androidapp.halqadarood.android.halqa_e_darood.Models;

/**
 * One event. startdate reads "yyyy-MM-dd HH:mm:ss"; is_join is "1" when the user has joined it.
 */
public class EventsReturnModelDatum {

    private String id;
    private String title;
    private String startdate;
    private String location;
    private String arranged_by;
    private String contact;
    private String timings;
    private String directions;
    private String is_join;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getLocation() {
        return location;
    }

    public String getArranged_by() {
        return arranged_by;
    }

    public String getContact() {
        return contact;
    }

    public String getTimings() {
        return timings;
    }

    public String getDirections() {
        return directions;
    }

    public String getIs_join() {
        return is_join;
    }

    public void setIs_join(String is_join) {
        this.is_join = is_join;
    }
}
