/*
 * Holds the event list; CalendarTest reads get_User_Events into it with Gson.
 */
package androidapp.halqadarood.android.halqa_e_darood.Models;

import java.util.List;

public class EventReturnModel {

    private List<EventsReturnModelDatum> data;

    public List<EventsReturnModelDatum> getData() {
        return data;
    }
}
