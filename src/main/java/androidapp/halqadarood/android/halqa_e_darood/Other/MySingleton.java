package androidapp.halqadarood.android.halqa_e_darood.Other;

import androidapp.halqadarood.android.halqa_e_darood.Models.EventsReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Models.TasbeeReturnModelDatum;

import java.util.List;

/**
 * Lists shared between screens: the events loaded by CounterActivity and the user's tasbeeh
 * loaded by AllTasbeeActivity.
 */
public class MySingleton {

    private static MySingleton instance;
    public static List<TasbeeReturnModelDatum> hSingleTonListTasbhee;
    public List<EventsReturnModelDatum> hSingleTonListEvents;

    public static MySingleton getInstance() {
        if (instance == null) instance = new MySingleton();
        return instance;
    }
}
