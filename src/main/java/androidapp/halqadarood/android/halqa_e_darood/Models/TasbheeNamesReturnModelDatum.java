package androidapp.halqadarood.android.halqa_e_darood.Models;

import java.util.List;

/**
 * The answer of CalendarCtrl/get_Tasbeeh_Names: the names a new tasbeeh can be saved under.
 */
public class TasbheeNamesReturnModelDatum {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String id;
        private String tasbeeh_name;

        public String getId() {
            return id;
        }

        public String getTasbeeh_name() {
            return tasbeeh_name;
        }

        /**
         * The spinner's ArrayAdapter shows this text.
         */
        @Override
        public String toString() {
            return tasbeeh_name;
        }
    }
}
