/*
 * Lists the logged-in user's tasbeeh records and lets one be opened in a counter or submitted to
 * an event. onCreate posts the user id to "TasbeehCtrl/getUserTasbeeh", and the reply fills
 * hList_usertasbee, is stored in MySingleton and drives the main list. A row's submit button saves
 * its position and count and opens a dialog of the events read from MySingleton. Tapping an event
 * sets hEvent_id, and the dialog's save button posts the user, tasbeeh, event and count.
 * onResponseSuccessString tells the two replies apart by url.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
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
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.Adapters.RecyclerAdapter;
import androidapp.halqadarood.android.halqa_e_darood.Helper.DataHelper;
import androidapp.halqadarood.android.halqa_e_darood.Interfaces.RecyclerItemClickInterface;
import androidapp.halqadarood.android.halqa_e_darood.Interfaces.VolleyResponseInterface;
import androidapp.halqadarood.android.halqa_e_darood.Models.EventsReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Models.TasbeeReturnModel;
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

import java.util.HashMap;
import java.util.List;

public class AllTasbeeActivity extends AppCompatActivity implements VolleyResponseInterface, RecyclerItemClickInterface, View.OnClickListener {

    Context context;
    VolleyMethods hVolleyMethods;

    @BindView(R.id.rv_alltasbee)
    RecyclerView hRecyclerview_alltasbee;
    ProgressDialog myDialog;
    @BindView(R.id.toolbar_title)
    TextView hTextview_ToolBarTitle;
    /**
     * Event list shared through MySingleton; it may be null, which the submit path checks before
     * opening the dialog.
     */
    List<EventsReturnModelDatum> hListEvents;
    SettingsPrefrences hSettingsPrefrences;
    /**
     * Filled from the getUserTasbeeh reply; row clicks and GetSubmitParams index into it by
     * adapter position.
     */
    List<TasbeeReturnModelDatum> hList_usertasbee;
    RecyclerView hRecyclerview_allevents;
    ImageView hImageview_CloseEvents;
    AlertDialog alertDialogSubmitTasbee;
    Button hButton_SubmitEvent;
    /**
     * Reused for every submit request and cleared each time in GetSubmitParams.
     */
    HashMap<String, Object> hHashMap = new HashMap<>();
    private String hEvent_id;
    private String hCount;
    /**
     * -1 means no row's submit button has been tapped yet; onClick will not submit until it
     * changes.
     */
    private int hSelectedTasbeePosition = -1;
    RecyclerAdapter hRecyclerAdapter;
    /**
     * Holds the same position as hSelectedTasbeePosition; the submit-success handler uses this one
     * to mark the row.
     */
    int hSelected_Position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataHelper.getInstance().setStatusbarTransparent(this);
        setContentView(R.layout.activity_all_tasbee);
        ButterKnife.bind(this);

        IntializeVariable();

        GetUserTasbeeApiCall();
    }

    private void IntializeVariable() {
        context = this;

        myDialog = Loader.startloader(context);
        hVolleyMethods = new VolleyMethods(context, this);
        hSettingsPrefrences = new SettingsPrefrences(context);

        hTextview_ToolBarTitle.setText(getString(R.string.alltasbee));
        hRecyclerview_alltasbee.setLayoutManager(new LinearLayoutManager(context));
        MySingleton hMySingleton = MySingleton.getInstance();
        // The reference is copied once, so a later reassignment of MySingleton's field is not seen
        // by this activity.
        hListEvents = hMySingleton.hSingleTonListEvents;
    }

    private void GetUserTasbeeApiCall() {
        myDialog.show();
        hVolleyMethods.VolleyRequestServer("TasbeehCtrl/getUserTasbeeh", Getparams());
    }

    /**
     * Builds the body for the user-tasbeeh request, with the single key user_id taken from the
     * saved login.
     */
    private HashMap Getparams() {
        final HashMap hashMap = new HashMap();
        hashMap.put("user_id", hSettingsPrefrences.hGetLoginData().getId());
        return hashMap;
    }

    @Override
    public void onResponseSuccessString(String result, String url, boolean status) {
        try {
            // Dismissed before any branch, so the loader closes for both requests, for a false
            // status, and when parsing throws.
            myDialog.dismiss();
            Gson gson = new Gson();
            // matches compares the whole url to the path, and these paths hold no regex special
            // characters, so this acts as an exact equality test.
            if (result != null && status && url.matches("TasbeehCtrl/submit_tashbeeh_to_event")) {
                DataHelper.getInstance().ShowToast(context, getString(R.string.tasbhee_submitted));
                alertDialogSubmitTasbee.dismiss();
                // The adapter exists only after the list reply. Setting the model row's submit to
                // "1" and notifying redraws the list from the changed data.
                if (hRecyclerAdapter != null) {
                    hList_usertasbee.get(hSelected_Position).setSubmit("1");
                    hRecyclerAdapter.notifyDataSetChanged();
                }

            } else if (result != null && status && url.matches("TasbeehCtrl/getUserTasbeeh")) {
                TasbeeReturnModel hTasbeeReturnModel = gson.fromJson(result, TasbeeReturnModel.class);
                hList_usertasbee = hTasbeeReturnModel.getData();
                MySingleton hMySingleton = MySingleton.getInstance();
                hMySingleton.hSingleTonListTasbhee = hTasbeeReturnModel.getData();
                hRecyclerAdapter = new RecyclerAdapter(context, hList_usertasbee, 205, this);
                hRecyclerview_alltasbee.setAdapter(hRecyclerAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseError(VolleyError error, String url) {
        myDialog.dismiss();
        DataHelper.getInstance().ShowResponse_Error(error, context);
    }

    @Override
    public void recyclerViewListClicked(View v, int position, int feature) {

        // Three kinds of view share this callback, and the tapped view's id decides between an
        // event in the dialog, a tasbeeh row, and a row's submit button.
        if (v.getId() == R.id.layout_allevents) {
            // Only records the pick; hEvent_id keeps it until another event is tapped or the
            // dialog is opened again.
            hEvent_id = hListEvents.get(position).getId();
        } else if (v.getId() == R.id.layout_allusertasbee) {
            if (hList_usertasbee != null && hList_usertasbee.size() > 0) {
                // A row whose status is "submit", in any letter case, does not open the counter.
                // Any other row is sent to CounterActivity as a Serializable, and this screen is
                // finished.
                if (!hList_usertasbee.get(position).getStatus().equalsIgnoreCase("submit")) {
                    Intent intent_counter = new Intent(context, CounterActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("tasbee_data", hList_usertasbee.get(position));
                    intent_counter.putExtras(bundle);
                    startActivity(intent_counter);
                    finish();
                }
            }

        } else if (v.getId() == R.id.tv_submit) {
            // Count and position are saved here because the dialog's save button later sends them
            // without knowing which row opened it.
            hCount = hList_usertasbee.get(position).getCount();
            hSelectedTasbeePosition = position;
            hSelected_Position = position;

            // A missing event list and a missing connection both lead to the same no-internet
            // toast.
            if (hListEvents != null && hListEvents.size() > 0 && DataHelper.getInstance().haveNetworkConnection(context)) {
                AllEventsDialog();
            } else {
                DataHelper.getInstance().ShowToast(context, getString(R.string.no_internet));
            }
        }
    }

    /**
     * Builds the event picker from layout_allevents. Because it is not cancelable, it closes only
     * through the close image or a successful submit.
     */
    public void AllEventsDialog() {
        // Each opening starts with no event picked, as its new list shows.
        hEvent_id = null;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AllTasbeeActivity.this);
        LayoutInflater li = getLayoutInflater();
        View promptsView = li.inflate(R.layout.layout_allevents, null);

        alertDialogBuilder.setView(promptsView);
        IntializeEventsDialogView(promptsView);
        alertDialogSubmitTasbee = alertDialogBuilder.create();

        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        // Insets the transparent background by 50 pixels on every side, leaving a margin around
        // the dialog content.
        InsetDrawable inset = new InsetDrawable(back, 50);

        alertDialogSubmitTasbee.getWindow().setBackgroundDrawable(inset);
        alertDialogSubmitTasbee.setCancelable(false);
        alertDialogSubmitTasbee.show();
        Window window = alertDialogSubmitTasbee.getWindow();

        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Dimming is set after show; 0.5 darkens the screen behind the dialog by half.
            window.setDimAmount(0.5f);
        }
    }

    private void IntializeEventsDialogView(View promptsView) {
        hRecyclerview_allevents = promptsView.findViewById(R.id.rv_allevents);
        hImageview_CloseEvents = promptsView.findViewById(R.id.img_closeevents);
        hButton_SubmitEvent = promptsView.findViewById(R.id.btn_savetasbee);

        hImageview_CloseEvents.setOnClickListener(this);
        hButton_SubmitEvent.setOnClickListener(this);

        hRecyclerview_allevents.setLayoutManager(new LinearLayoutManager(context));

        // With no events the list stays empty; the submit path never reaches this, since it checks
        // the same condition first.
        if (hListEvents != null && hListEvents.size() > 0) {
            hRecyclerview_allevents.setAdapter(new RecyclerAdapter(hListEvents, context, 204, this));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_savetasbee) {
            // Both a row and an event must be picked. hEvent_id is reset on every dialog opening,
            // so an event from an earlier dialog never counts.
            if (hSelectedTasbeePosition != -1 && hEvent_id != null) {
                SubmitTasbeeApiCall();
            } else {
                DataHelper.getInstance().ShowToast(context, getString(R.string.select_event));
            }
        } else if (v.getId() == R.id.img_closeevents) {
            alertDialogSubmitTasbee.dismiss();
        }
    }

    private void SubmitTasbeeApiCall() {
        // Connectivity is checked again, since it may have dropped while the dialog was open.
        if (DataHelper.getInstance().haveNetworkConnection(context)) {
            myDialog.show();
            hVolleyMethods.VolleyRequestServer("TasbeehCtrl/submit_tashbeeh_to_event", GetSubmitParams());
        } else {
            DataHelper.getInstance().ShowToast(context, getString(R.string.no_internet));
        }
    }

    private HashMap GetSubmitParams() {
        hHashMap.clear();

        hHashMap.put("user_id", hSettingsPrefrences.hGetLoginData().getId());
        // the tasbee row whose submit button was tapped
        hHashMap.put("tasbeeh_id", hList_usertasbee.get(hSelectedTasbeePosition).getId());
        // the event picked in the events dialog
        hHashMap.put("event_id", hEvent_id);
        hHashMap.put("tasbeeh_count", hCount);

        return hHashMap;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
