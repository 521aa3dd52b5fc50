/*
 * Shows the logged-in user's events as a list and as highlighted days on a month calendar, and
 * lets the user join or leave an event or submit a tasbee count to it. Startup binds views, builds
 * the loader and request helper, then asks the server for events. Every server reply comes back
 * through onResponseSuccessString, which branches on the endpoint path. Row taps from the event
 * list and from the tasbee dialog both reach recyclerViewListClicked, which records the positions
 * the parameter builders read later. Tapping a calendar day filters the event list by that day's
 * yyyy-MM-dd key.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidapp.halqadarood.android.halqa_e_darood.Adapters.RecyclerAdapter;
import androidapp.halqadarood.android.halqa_e_darood.Helper.DataHelper;
import androidapp.halqadarood.android.halqa_e_darood.Interfaces.RecyclerItemClickInterface;
import androidapp.halqadarood.android.halqa_e_darood.Interfaces.VolleyResponseInterface;
import androidapp.halqadarood.android.halqa_e_darood.Models.EventReturnModel;
import androidapp.halqadarood.android.halqa_e_darood.Models.EventsReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Models.SignUpReturnModel;
import androidapp.halqadarood.android.halqa_e_darood.Models.TasbeeReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Other.Loader;
import androidapp.halqadarood.android.halqa_e_darood.Other.MySingleton;
import androidapp.halqadarood.android.halqa_e_darood.Preferences.SettingsPrefrences;
import androidapp.halqadarood.android.halqa_e_darood.R;
import androidapp.halqadarood.android.halqa_e_darood.VolleyRequest.VolleyMethods;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class CalendarActivity extends AppCompatActivity implements VolleyResponseInterface,RecyclerItemClickInterface,View.OnClickListener,
        OnDateSelectedListener {
    Context context;
    /**
     * One map is shared by every parameter builder; each clears and refills it, so it holds only
     * the latest request's fields.
     */
    HashMap<String, Object> hHashMap=new HashMap<>();
    VolleyMethods hVolleyMethods;
    SettingsPrefrences hSettingsPrefrences;
    ProgressDialog myDialog;
    @BindView(R.id.rv_getevents)
    RecyclerView hRecyclerview_Events;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout hCoordinator_layout;
    RecyclerAdapter hRecyclerAdapter;
    AlertDialog alertDialogSubmitTasbee;
    RecyclerView hRecyclerview_alltasbee;
    ImageView hImageview_CloseEvents;
    Button hButton_SubmitEvent;
    List<EventsReturnModelDatum> hListEvents;
    /**
     * Index into hListEvents of the row last tapped to join or submit; GetParams and
     * GetSubmitParams read it.
     */
    int hSelected_Position;
    List<TasbeeReturnModelDatum> hLisTasbhee;
    /**
     * Index into hLisTasbhee picked in the tasbee dialog; -1 means nothing is picked, and the save
     * button then refuses to send.
     */
    private int hSelectedTasbeePosition = -1;
    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        DataHelper.getInstance().setStatusbarTransparent(this);
        // Binding must come before IntializeVariable, which uses the bound recycler and calendar
        // views.
        ButterKnife.bind(this);
        IntializeVariable();
        GetEventsApiCall();
    }

    private void GetEventsApiCall() {
        myDialog.show();
        hVolleyMethods.VolleyRequestServer("CalendarCtrl/get_User_Events",GetEventsParams());
    }

    private void IntializeVariable() {
        context=this;
        myDialog= Loader.startloader(context);
        hVolleyMethods=new VolleyMethods(context,this);
        hSettingsPrefrences=new SettingsPrefrences(context);
        hRecyclerview_Events.setLayoutManager(new LinearLayoutManager(context));
        calendarView.setOnDateChangedListener(this);
        MySingleton.getInstance();
        hLisTasbhee= MySingleton.hSingleTonListTasbhee;
    }
    @Override
    public void onResponseSuccessString(String response, String url,boolean success) {
        try {
            myDialog.dismiss();
            Gson gson = new Gson();
            if (response!=null && success && url.matches("CalendarCtrl/get_User_Events")) {
                EventReturnModel hObject=gson.fromJson(response,EventReturnModel.class);
                hListEvents=hObject.getData();
                hRecyclerAdapter=new RecyclerAdapter(hListEvents,context,203,this);
                hRecyclerview_Events.setAdapter(hRecyclerAdapter);
                // Calendar decoration runs 300 ms later on the main thread rather than inline.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SetCalendarEvents();
                    }
                },300);
            }
            else if (response!=null && success && url.matches("CalendarCtrl/join_or_leave_event")) {
                SignUpReturnModel hObj=gson.fromJson(response,SignUpReturnModel.class);
                DataHelper.getInstance().ShowToast(context,hObj.getMessage());
                // Updates the row recorded in hSelected_Position when the request was sent.
                hRecyclerAdapter.NotifyJoinLeave(hSelected_Position);
            }
            else if (response!=null && success && url.matches("TasbeehCtrl/submit_tashbeeh_to_event")) {
                DataHelper.getInstance().ShowToast(context,getString(R.string.tasbee_submitted));
                // Only a successful submit closes the dialog; after an error it stays open.
                alertDialogSubmitTasbee.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns each event's start string into a CalendarDay, marks those days, then narrows the list
     * to the first event's day.
     */
    private void SetCalendarEvents() {
        try {
            List<CalendarDay> calendarDays = new ArrayList<>();
            calendarDays.clear();

            for (int i =0; i<hListEvents.size(); i++){
                // Takes the part before the first space, swaps '-' for ',' and splits, giving
                // year, month and day strings; a month part of "05" becomes 4 below, because
                // CalendarDay.from takes a zero-based month.
                List<String> date = Arrays.asList(hListEvents.get(i).getStartdate().split(" ")[0].replace("-",",").split(","));
                calendarDays.add(CalendarDay.from(Integer.parseInt(date.get(0)),Integer.parseInt(date.get(1))-1,Integer.parseInt(date.get(2))));
            }
            calendarView.addDecorator(new CalendarActivity.DayEnableDecorator(calendarDays));
            hRecyclerview_Events.getRecycledViewPool().clear();
            // With an empty event list, get(0) throws; the catch prints it and the list stays
            // unfiltered, though the decorator has already been added.
            hRecyclerAdapter.getFilter().filter(hListEvents.get(0).getStartdate().split(" ")[0]);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseError(VolleyError error,String url) {
        // Any of the three requests can end here; only the loader is closed, so an open submit
        // dialog remains.
        myDialog.dismiss();
        DataHelper.getInstance().ShowResponse_Error(error,context);
    }
    @Override
    public void recyclerViewListClicked(View view, int position,int actionType) {
        // Both the event list adapter and the tasbee dialog adapter report here; the clicked
        // view's id tells them apart.
        switch (view.getId())
        {
            case R.id.layout_allevents:
                // A tasbee row in the dialog, so position indexes hLisTasbhee, not the event list.
                hSelectedTasbeePosition=position;
                break;
            case R.id.tv_joinevent:
                // Connection is checked first so no loader appears when nothing will be sent.
                if (DataHelper.getInstance().haveNetworkConnection(context)) {
                    this.hSelected_Position=position;
                    myDialog.show();
                    hVolleyMethods.VolleyRequestServer("CalendarCtrl/join_or_leave_event", GetParams());
                }
                else {
                    DataHelper.getInstance().ShowToast(context,getString(R.string.no_internet));
                }
                break;
            case R.id.tv_submit:
                // With an empty tasbee list or no connection, tapping submit does nothing and
                // shows no message.
                // Recorded as in the join branch, so GetSubmitParams sends this row's event.
                this.hSelected_Position=position;
                if (hLisTasbhee != null && hLisTasbhee.size() > 0) {
                    if (DataHelper.getInstance().haveNetworkConnection(context))
                     AllTasbeeDialog();
                }
                break;
        }
    }
    /**
     * Join and leave share one endpoint and the same two fields; no action flag is sent.
     */
    private HashMap GetParams() {
        hHashMap.clear();
        hHashMap.put("user_id",hSettingsPrefrences.hGetLoginData().getId());
        hHashMap.put("event_id",hListEvents.get(hSelected_Position).getId());
        return hHashMap;
    }
    private HashMap GetEventsParams() {
        hHashMap.clear();
        hHashMap.put("user_id",hSettingsPrefrences.hGetLoginData().getId());
        return hHashMap;
    }
    // Highlights and enables the calendar days that have events
    public class DayEnableDecorator implements DayViewDecorator {
        /**
         * Held as a set so shouldDecorate is one lookup per drawn day; events on the same day
         * collapse into one entry.
         */
        private HashSet<CalendarDay> dates;
        public DayEnableDecorator(Collection<CalendarDay> dates){
            this.dates = new HashSet<>(dates);
        }
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return dates.contains(day);
        }
        @Override
        public void decorate(DayViewFacade facade) {
            // Marks these days enabled so they can be selected, and gives them the button_bg2
            // background.
            facade.setDaysDisabled(false);
            facade.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg2));
        }
    }

    /**
     * Round-trips the day through Date.toString, whose English "EEE MMM dd HH:mm:ss zzz yyyy" form
     * the first pattern parses, then formats it as "yyyy-MM-dd hh:mm aa" and keeps the part before
     * the space, the same yyyy-MM-dd key SetCalendarEvents filters by. A parse failure is printed
     * and the list keeps its previous filter.
     */
    private void ApplyFilter(Calendar date){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy",Locale.ENGLISH);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm aa");
        try {
            Date strDate = simpleDateFormat.parse(date.getTime().toString());
            final String getDate = formatter.format(strDate);
            hRecyclerAdapter.getFilter().filter(getDate.split(" ")[0]);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    /**
     * Opens a fresh non-cancelable dialog listing hLisTasbhee; recyclerViewListClicked opens it
     * only when that list is non-empty and a connection exists.
     */
    public void AllTasbeeDialog() {
        // Each opening starts with no tasbee picked, as its new list shows.
        hSelectedTasbeePosition = -1;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_allevents, null);
        builder.setView(dialogView);
        IntializeTasbeeDialogView(dialogView);
        // Each opening replaces this field, so onClick and the submit reply dismiss the newest
        // dialog.
        alertDialogSubmitTasbee = builder.create();
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        // A transparent background inset 50 pixels on every side keeps the dialog clear of the
        // screen edges.
        InsetDrawable inset = new InsetDrawable(back, 50);
        alertDialogSubmitTasbee.getWindow().setBackgroundDrawable(inset);
        // Back and outside taps do not close it; only the close icon or a successful submit does.
        alertDialogSubmitTasbee.setCancelable(false);
        alertDialogSubmitTasbee.show();

        // Dimming is set on the shown dialog's window and darkens the activity behind it at half
        // strength.
        Window window = alertDialogSubmitTasbee.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
        }
    }

    private void IntializeTasbeeDialogView(View dialogView) {
        hRecyclerview_alltasbee = dialogView.findViewById(R.id.rv_allevents);
        hImageview_CloseEvents = dialogView.findViewById(R.id.img_closeevents);
        hButton_SubmitEvent = dialogView.findViewById(R.id.btn_savetasbee);
        hImageview_CloseEvents.setOnClickListener(this);
        hButton_SubmitEvent.setOnClickListener(this);
        hRecyclerview_alltasbee.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is attached only once events have loaded, and this activity receives its row
        // taps.
        if (hListEvents != null && hListEvents.size() > 0) {
            hRecyclerview_alltasbee.setAdapter(new RecyclerAdapter(this, hLisTasbhee, context, 208));
        }

    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.btn_savetasbee) {
                if (hSelectedTasbeePosition!=-1) {
                    if (!hLisTasbhee.get(hSelectedTasbeePosition).getStatus().equalsIgnoreCase("submit")) {
                        SubmitTasbeeApiCall();
                    }
                    else {
                        DataHelper.getInstance().ShowToast(context,getString(R.string.already_submitted));
                    }
                }
                else {
                    DataHelper.getInstance().ShowToast(context,getString(R.string.select_tasbhee));
                }
            } else if (v.getId() == R.id.img_closeevents) {
                alertDialogSubmitTasbee.dismiss();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void SubmitTasbeeApiCall() {
        // Connectivity is checked again because it was last checked when the dialog opened.
        if (DataHelper.getInstance().haveNetworkConnection(context)) {
            myDialog.show();
            hVolleyMethods.VolleyRequestServer("TasbeehCtrl/submit_tashbeeh_to_event", GetSubmitParams());
        }
        else {
            DataHelper.getInstance().ShowToast(context,getString(R.string.no_internet));
        }
    }

    /**
     * Pairs the picked tasbee's id and count with the event whose submit was tapped.
     */
    private HashMap GetSubmitParams() {
        hHashMap.clear();
        hHashMap.put("user_id",hSettingsPrefrences.hGetLoginData().getId());
        hHashMap.put("tasbeeh_id",hLisTasbhee.get(hSelectedTasbeePosition).getId());
        hHashMap.put("event_id",hListEvents.get(hSelected_Position).getId());
        hHashMap.put("tasbeeh_count",hLisTasbhee.get(hSelectedTasbeePosition).getCount());
        return hHashMap;
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        if (DataHelper.getInstance().haveNetworkConnection(context)) {
            if (hRecyclerAdapter!=null) {
                Calendar hCalendar = date.getCalendar();
                hRecyclerview_Events.getRecycledViewPool().clear();
                ApplyFilter(hCalendar);
            }

        }
    }
}
