/*
 * Runs a tap counter for a tasbeeh and keeps it in step with a server through Volley. On start it
 * asks for the event list and the tasbeeh names; each request shows the shared loader, and
 * onResponseSuccessString or onResponseError dismisses it. A record passed in the intent starts
 * the screen in update mode at that record's count. Each tap raises hCount. Save either opens a
 * dialog to pick a name and target and posts a new record, or in update mode posts the new count;
 * Submit posts the count to an event picked from a list. Replies are routed by request path, and
 * hUpdateFlag together with the submit button's enabled state tracks whether a server record is
 * loaded.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.Adapters.RecyclerAdapter;
import androidapp.halqadarood.android.halqa_e_darood.Helper.DataHelper;
import androidapp.halqadarood.android.halqa_e_darood.Interfaces.RecyclerItemClickInterface;
import androidapp.halqadarood.android.halqa_e_darood.Interfaces.VolleyResponseInterface;
import androidapp.halqadarood.android.halqa_e_darood.Models.EventReturnModel;
import androidapp.halqadarood.android.halqa_e_darood.Models.EventsReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Models.SaveTashbeeReturnModel;
import androidapp.halqadarood.android.halqa_e_darood.Models.TasbeeReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Models.TasbheeNamesReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Other.AlertDialog;
import androidapp.halqadarood.android.halqa_e_darood.Other.Loader;
import androidapp.halqadarood.android.halqa_e_darood.Other.MySingleton;
import androidapp.halqadarood.android.halqa_e_darood.Preferences.SettingsPrefrences;
import androidapp.halqadarood.android.halqa_e_darood.R;
import androidapp.halqadarood.android.halqa_e_darood.VolleyRequest.VolleyMethods;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as click listener for dialog views, Volley callback, event-row callback and spinner
 * listener, so all of these routes meet in the fields below.
 */
public class CounterActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponseInterface, RecyclerItemClickInterface, AdapterView.OnItemSelectedListener {

    /**
     * Current tally; it is sent by save, update and submit, and drops to zero on reset or after a
     * successful submit.
     */
    int hCount = 0;
    @BindView(R.id.img_back)
    ImageView hImageview_Back;
    @BindView(R.id.img_count)
    ImageView hImageview_Count;
    @BindView(R.id.tv_submit)
    TextView hTextView_Submit;
    @BindView(R.id.tv_save)
    TextView hTextView_Save;
    ImageView hImageview_Close;
    ImageView hImageview_CloseEvents;
    Button hButton_Save;
    Button hButton_SubmitEvent;
    Spinner hSpinner_Tasbhee;
    RecyclerView hRecyclerview_allevents;
    @BindView(R.id.tv_tasbeetitle)
    TextView hTextView_TasbeeTitle;
    @BindView(R.id.tv_counterleft)
    TextView hTextView_Counterleft;
    @BindView(R.id.tv_counttasbee)
    TextView hTextView_Count;
    EditText hEditText_TasbeeCount;
    @BindView(R.id.tv_target)
    TextView hTextView_Target;
    @BindView(R.id.tv_datetime)
    TextView hTextView_Datetime;
    @BindView(R.id.layout_counter)
    LinearLayout hLinearlayout_Counter;
    /**
     * Created with this activity as callback, so the reply to every path arrives in
     * onResponseSuccessString or onResponseError.
     */
    VolleyMethods hVolleyMethods;
    /**
     * Server record being counted; update and submit read its id, so it must first be set, either
     * from the intent or from a save reply.
     */
    TasbeeReturnModelDatum hTasbeeReturnModelDatum;
    /**
     * One loader shared by all requests; onCreate shows it twice in a row before either reply
     * arrives.
     */
    ProgressDialog myDialog;
    /**
     * Prefix for the remaining count; a target of 100 and a count of 30 give "Counter Left: 70".
     */
    private String CountLeft = "Counter Left: ";
    private String TargetSet = "Target Set: ";
    Context context;
    AlertDialog alertDialog;
    /**
     * Every request builder clears and refills this same map instead of making a new one.
     */
    HashMap<String, Object> hHashMap = new HashMap<>();
    SettingsPrefrences hSettingsPrefrences;
    /**
     * Null until the getEvents reply arrives; Submit checks this before opening the event dialog.
     */
    List<EventsReturnModelDatum> hListEvents;
    /**
     * Filled by the names reply; the spinner gets items only if this is non-null when the save
     * dialog opens.
     */
    List<TasbheeNamesReturnModelDatum.Data> hListTasbheenames;
    private String hTasbhee_Name = "";
    /**
     * Id of the name picked in the save dialog's spinner; sent as tasbeeh_id when a new record is
     * saved.
     */
    private String hTasbhee_id = "";
    /**
     * Index into hListEvents of the tapped event row; -1 means none is picked, and the submit
     * button then only shows a toast.
     */
    private int hSelectedEventPosition = -1;
    /**
     * True while the screen holds a record that exists on the server: Save updates it instead of
     * creating one, Submit is enabled, and leaving with a positive count asks nothing.
     */
    private boolean hUpdateFlag;
    android.support.v7.app.AlertDialog alertDialogSaveTasbee, alertDialogSubmitTasbee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataHelper.getInstance().setStatusbarTransparent(this);
        setContentView(R.layout.activity_counter);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because SetDate and SetTasbeeData write to bound views;
        // it also creates the loader that the next two calls show.
        IntializeVariable();
        // The two requests have no order between them; until their replies arrive, hListEvents and
        // hListTasbheenames stay null.
        GetAllEventsApiCall();
        GetAllTasbheeApiCall();
    }

    private void GetAllTasbheeApiCall() {
        myDialog.show();
        hVolleyMethods.VolleyGETRequestServer1("CalendarCtrl/get_Tasbeeh_Names");
    }

    private void GetAllEventsApiCall() {
        myDialog.show();
        hVolleyMethods.VolleyGETRequestServer1("CalendarCtrl/getEvents");
    }

    private void IntializeVariable() {
        hSettingsPrefrences = new SettingsPrefrences(this);
        // context must be set before Loader and VolleyMethods receive it.
        context = this;
        myDialog = Loader.startloader(context);
        hVolleyMethods = new VolleyMethods(context, this);
        // The current time is shown first; SetTasbeeData replaces it with the record's last
        // activity only when the record has a target.
        SetDate();
        GetIntentData();
    }

    private void SetDate() {
        Calendar calendar = Calendar.getInstance();
        // Month/day/year, then a 12-hour clock with the AM/PM marker from "aaa".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm aaa");
        hTextView_Datetime.setText(getString(R.string.last_activity) + simpleDateFormat.format(calendar.getTime()));
    }

    private void GetIntentData() {
        Intent mIntent = getIntent();
        // Without extras the screen starts as a fresh counter at zero, not in update mode.
        if (mIntent.getExtras() != null) {
            SetTasbeeData(mIntent);
        }
    }

    private void SetTasbeeData(Intent mIntent) {
        // Count must be a numeric string here, and target one or empty, because Integer.parseInt
        // throws on anything else.
        hTasbeeReturnModelDatum = (TasbeeReturnModelDatum) mIntent.getExtras().getSerializable("tasbee_data");

        if (hTasbeeReturnModelDatum != null) {
            // An empty target or "0" means no target, so the counter-left row stays hidden. For
            // example, target "100" and count "30" show "Counter Left: 70".
            if (!TextUtils.isEmpty(hTasbeeReturnModelDatum.getTarget()) && !hTasbeeReturnModelDatum.getTarget().equals("0")) {
                hLinearlayout_Counter.setVisibility(View.VISIBLE);
                int CountLeft = Integer.parseInt(hTasbeeReturnModelDatum.getTarget()) - Integer.parseInt(hTasbeeReturnModelDatum.getCount());

                hTextView_Counterleft.setText(this.CountLeft + CountLeft);
                hTextView_Target.setText(TargetSet + hTasbeeReturnModelDatum.getTarget());
                hTextView_Datetime.setText(getString(R.string.last_activity) + hTasbeeReturnModelDatum.getLastActivity());

            }
            hTextView_TasbeeTitle.setText(hTasbeeReturnModelDatum.getTitle());
            // The tally continues from the stored count, so a record at 30 reaches 31 on the next
            // tap.
            hCount = Integer.parseInt(hTasbeeReturnModelDatum.getCount());
            hTextView_Count.setText(hCount + "");
            // Submit needs a server id, and a record loaded from the intent has one.
            SetSubmitEnable();
            hUpdateFlag = true;
        }
    }

    private void SetSubmitEnable() {
        hTextView_Submit.setEnabled(true);
        hTextView_Submit.setAlpha(1);
    }

    /**
     * ButterKnife routes the bound views here; this capitalised OnClick is separate from onClick
     * below, which serves the dialogs' views.
     */
    @OnClick({R.id.img_back, R.id.img_count, R.id.tv_save, R.id.tv_reset, R.id.tv_submit, R.id.img_listing})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // A positive count that is not in update mode asks for confirmation first; in
                // update mode back leaves at once, even if taps since the last update were never
                // sent.
                if (hCount > 0 && !hUpdateFlag) {
                    ShowAlertDialog();
                    return;
                }
                // Goes through the overridden onBackPressed, which repeats the same check and then
                // finishes.
                onBackPressed();
                break;
            // btn_ok is not among the bound ids above; this case serves the handler given to the
            // confirmation dialog in ShowAlertDialog, and it leaves without repeating the check.
            case R.id.btn_ok:
                OnBackPress();
                break;
            case R.id.img_count:
                hCount = hCount + 1;
                hTextView_Count.setText(hCount + "");
                // Each tap also stores the count in preferences; nothing in this class reads it
                // back.
                hSettingsPrefrences.SaveTasbeeCount(hCount);
                break;
            case R.id.img_listing:
                // Opens the list screen and closes this one with no unsaved-count prompt.
                startActivity(new Intent(context, AllTasbeeActivity.class));
                finish();
                break;
            case R.id.tv_save:
                // Checked in order: a new record with network opens the dialog; no network shows a
                // toast in either mode; update mode with network sends the update.
                if (!hUpdateFlag && DataHelper.getInstance().haveNetworkConnection(context))
                    SaveTasbeeDialog();
                else if (!DataHelper.getInstance().haveNetworkConnection(context))
                    DataHelper.getInstance().ShowToast(context, getString(R.string.no_internet));
                else if (hUpdateFlag)
                    UpdateTasbeeApiCall();
                break;
            case R.id.tv_submit:
                // Events exist only after the getEvents reply; before that, or when the list is
                // empty, only a toast shows.
                if (hListEvents != null && hListEvents.size() > 0)
                    AllEventsDialog();
                else
                    DataHelper.getInstance().ShowToast(context, getString(R.string.no_eventfound));
                break;
            case R.id.tv_reset:
                // Reset is local only: no request is made, so the server record keeps its last
                // count.
                SetSubmitSettings();
                break;

        }
    }

    /**
     * The dialog is kept in alertDialogSaveTasbee so that SetSaveSettings can dismiss it when the
     * save reply arrives; its close and save buttons are handled in onClick.
     */
    public void SaveTasbeeDialog() {
        final android.support.v7.app.AlertDialog.Builder mBuilder = new android.support.v7.app.AlertDialog.Builder(this);
        final View mView = getLayoutInflater().inflate(R.layout.layout_savetasbee, null);
        mBuilder.setView(mView);
        IntializeDialogView(mView);
        alertDialogSaveTasbee = mBuilder.create();
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        // A transparent 50-pixel inset leaves a margin around the dialog, so only the inflated
        // layout is drawn.
        InsetDrawable inset = new InsetDrawable(back, 50);
        alertDialogSaveTasbee.getWindow().setBackgroundDrawable(inset);
        // Not cancelable, so back and outside taps do nothing; only img_close or a successful save
        // closes it.
        alertDialogSaveTasbee.setCancelable(false);
        alertDialogSaveTasbee.show();
        Window window = alertDialogSaveTasbee.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(.5f);
        }
    }

    /**
     * Same setup as SaveTasbeeDialog, for the event list; each row tap reports back through
     * recyclerViewListClicked.
     */
    public void AllEventsDialog() {
        // Each opening starts with no event picked, as its new list shows.
        hSelectedEventPosition = -1;
        final android.support.v7.app.AlertDialog.Builder mBuilder = new android.support.v7.app.AlertDialog.Builder(this);
        final View mView = getLayoutInflater().inflate(R.layout.layout_allevents, null);
        mBuilder.setView(mView);
        IntializeEventsDialogView(mView);
        alertDialogSubmitTasbee = mBuilder.create();
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable inset = new InsetDrawable(back, 50);
        alertDialogSubmitTasbee.getWindow().setBackgroundDrawable(inset);
        alertDialogSubmitTasbee.setCancelable(false);
        alertDialogSubmitTasbee.show();
        Window window = alertDialogSubmitTasbee.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(.5f);
        }
    }

    private void ShowAlertDialog() {
        // this::OnClick is the dialog's handler, which is how the btn_ok case is reached.
        alertDialog = new AlertDialog(context, false, null, getString(R.string.unsavedtasbhee), getString(R.string.yes), this::OnClick);
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable inset = new InsetDrawable(back, 20);
        alertDialog.getWindow().setBackgroundDrawable(inset);
        alertDialog.show();
    }

    private void IntializeEventsDialogView(View mView) {
        // Views are looked up again for each new dialog, so these fields always point at the
        // latest one.
        hRecyclerview_allevents = mView.findViewById(R.id.rv_allevents);
        hImageview_CloseEvents = mView.findViewById(R.id.img_closeevents);
        hButton_SubmitEvent = mView.findViewById(R.id.btn_savetasbee);
        hImageview_CloseEvents.setOnClickListener(this);
        hButton_SubmitEvent.setOnClickListener(this);
        hRecyclerview_allevents.setLayoutManager(new LinearLayoutManager(context));
        if (hListEvents != null && hListEvents.size() > 0) {
            // The activity is passed as the row-click callback, so a tapped row sets
            // hSelectedEventPosition.
            RecyclerView.Adapter recyclerAdapter = new RecyclerAdapter(hListEvents, context, 204, this);
            hRecyclerview_allevents.setAdapter(recyclerAdapter);
        }
    }

    private void IntializeDialogView(View mView) {
        hSpinner_Tasbhee = mView.findViewById(R.id.spinner_tasbee);
        hEditText_TasbeeCount = mView.findViewById(R.id.et_tasbeecount);
        hImageview_Close = mView.findViewById(R.id.img_close);
        hButton_Save = mView.findViewById(R.id.btn_save);
        hImageview_Close.setOnClickListener(this);
        hButton_Save.setOnClickListener(this);
        hSpinner_Tasbhee.setOnItemSelectedListener(this);
        // If the names have not arrived, the spinner stays empty, and hTasbhee_id keeps its
        // previous value: empty if no name was ever picked.
        if (hListTasbheenames != null)
            SetSpinnerData(hSpinner_Tasbhee, hListTasbheenames, context);
    }

    public void SetSpinnerData(Spinner spinnerTasbhee, List<TasbheeNamesReturnModelDatum.Data> tasbheeNames, Context context) {
        // ArrayAdapter shows each item's toString() text.
        ArrayAdapter<TasbheeNamesReturnModelDatum.Data> tasbheeNamesAdapter = new ArrayAdapter<>(context, R.layout.simple_spinnerselected_item, tasbheeNames);
        tasbheeNamesAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
        spinnerTasbhee.setAdapter(tasbheeNamesAdapter);

    }

    /**
     * Handles the views of the two dialogs, registered in IntializeDialogView and
     * IntializeEventsDialogView.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                alertDialogSaveTasbee.dismiss();
                break;
            case R.id.img_closeevents:
                alertDialogSubmitTasbee.dismiss();
                break;
            case R.id.btn_save:
                if (DataHelper.getInstance().haveNetworkConnection(context))
                    SaveTasbeeApiCall();
                else
                    DataHelper.getInstance().ShowToast(context, getString(R.string.no_internet));
                break;
            case R.id.btn_savetasbee:
                // The -1 check comes first, so GetSubmitParams never calls hListEvents.get with
                // -1.
                if (hSelectedEventPosition == -1)
                    DataHelper.getInstance().ShowToast(context, getString(R.string.select_event));
                else if (!DataHelper.getInstance().haveNetworkConnection(context))
                    DataHelper.getInstance().ShowToast(context, getString(R.string.no_internet));
                else
                    SubmitTasbeeApiCall();
                break;
        }
    }

    /**
     * The reply comes back under the same path and leads to SetSaveSettings.
     */
    private void SaveTasbeeApiCall() {
        myDialog.show();
        hVolleyMethods.VolleyRequestServer("TasbeehCtrl/addTasbeeh", Getparams());
    }

    private void UpdateTasbeeApiCall() {
        if (DataHelper.getInstance().haveNetworkConnection(context)) {
            myDialog.show();
            hVolleyMethods.VolleyRequestServer("TasbeehCtrl/update_user_tasbeeh", GetUpdateTasbeeparams());
        }
    }

    private void SubmitTasbeeApiCall() {
        if (DataHelper.getInstance().haveNetworkConnection(context)) {
            myDialog.show();
            hVolleyMethods.VolleyRequestServer("TasbeehCtrl/submit_tashbeeh_to_event", GetSubmitParams());
        } else
            DataHelper.getInstance().ShowToast(context, getString(R.string.no_internet));
    }

    /**
     * Needs hTasbeeReturnModelDatum set and hSelectedEventPosition inside hListEvents; the row
     * index picks which event id is sent.
     */
    private HashMap GetSubmitParams() {
        hHashMap.clear();
        hHashMap.put("user_id", hSettingsPrefrences.hGetLoginData().getId());
        hHashMap.put("tasbeeh_id", hTasbeeReturnModelDatum.getId());
        hHashMap.put("event_id", hListEvents.get(hSelectedEventPosition).getId());
        hHashMap.put("tasbeeh_count", hCount);
        return hHashMap;
    }

    /**
     * Sends the local tally as the record's new total count.
     */
    private HashMap GetUpdateTasbeeparams() {
        hHashMap.clear();
        hHashMap.put("count", hCount);
        hHashMap.put("id", hTasbeeReturnModelDatum.getId());
        return hHashMap;
    }

    /**
     * target is the raw text of the dialog field and may be empty; count is the current tally, so
     * taps made before saving are kept.
     */
    private HashMap Getparams() {
        hHashMap.clear();
        hHashMap.put("user_id", hSettingsPrefrences.hGetLoginData().getId());
        hHashMap.put("tasbeeh_id", hTasbhee_id);
        hHashMap.put("count", hCount);
        hHashMap.put("target", hEditText_TasbeeCount.getText().toString());
        return hHashMap;

    }

    @Override
    public void onResponseSuccessString(String response, String url, boolean isSuccess) {
        try {
            myDialog.dismiss();
            Gson gson = new Gson();
            if (response != null && url.matches("CalendarCtrl/getEvents") && isSuccess) {
                EventReturnModel hEventReturnModel = gson.fromJson(response, EventReturnModel.class);
                hListEvents = hEventReturnModel.getData();
                // The list is also published on MySingleton.
                MySingleton.getInstance().hSingleTonListEvents = hListEvents;
            } else if (response != null && url.matches("TasbeehCtrl/addTasbeeh") && isSuccess) {
                DataHelper.getInstance().ShowToast(context, getString(R.string.tasbheesaved));
                SaveTashbeeReturnModel hResultModel = gson.fromJson(response, SaveTashbeeReturnModel.class);
                // The reply's record replaces the current one, so later updates and submits use
                // its id.
                hTasbeeReturnModelDatum = hResultModel.getData();
                SetSaveSettings(hTasbeeReturnModelDatum);
            } else if (url.matches("TasbeehCtrl/update_user_tasbeeh") && isSuccess) {
                if (response != null) {
                    // Counter-left is recomputed from the stored target and the local count. For
                    // example, target 100 and count 45 show "Counter Left: 55". An empty target
                    // has none.
                    if (!TextUtils.isEmpty(hTasbeeReturnModelDatum.getTarget())) {
                        int CountLeft = Integer.parseInt(hTasbeeReturnModelDatum.getTarget()) - hCount;
                        hTextView_Counterleft.setText(this.CountLeft + CountLeft);
                    }
                    DataHelper.getInstance().ShowToast(context, getString(R.string.tasbeeupdate));
                }
            } else if (url.matches("TasbeehCtrl/submit_tashbeeh_to_event") && isSuccess) {
                if (response != null) {
                    DataHelper.getInstance().ShowToast(context, getString(R.string.tasbhee_submitted));
                    // After a submit the counter resets and update mode ends, so the next Save
                    // creates a new record.
                    SetSubmitSettings();
                }
            } else if (url.matches("CalendarCtrl/get_Tasbeeh_Names") && isSuccess) {
                if (response != null) {
                    TasbheeNamesReturnModelDatum hTasbheeNamesReturnModel = gson.fromJson(response, TasbheeNamesReturnModelDatum.class);
                    hListTasbheenames = hTasbheeNamesReturnModel.getData();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onResponseError(VolleyError error, String url) {
        myDialog.dismiss();
        myDialog.dismiss();
        DataHelper.getInstance().ShowResponse_Error(error, context);
    }

    /**
     * INVISIBLE keeps the row's space in the layout; the submit button is disabled and dimmed to
     * 0.4 alpha until a record is loaded or saved again.
     */
    private void SetSubmitSettings() {
        hCount = 0;
        if (hLinearlayout_Counter.getVisibility() == View.VISIBLE)
            hLinearlayout_Counter.setVisibility(View.INVISIBLE);
        hUpdateFlag = false;
        hTextView_Submit.setEnabled(false);
        hTextView_Submit.setAlpha(0.4f);
        hTextView_TasbeeTitle.setText(getString(R.string.tasbee_counter));
        hTextView_Count.setText(hCount + "");
        // Null until the events dialog has been opened once, for example when Reset is tapped
        // first.
        if (alertDialogSubmitTasbee != null)
            alertDialogSubmitTasbee.dismiss();
    }

    private void SetSaveSettings(TasbeeReturnModelDatum hTasbeeReturnModelDatum) {
        // The save dialog exists here, because a save request starts only from its button.
        alertDialogSaveTasbee.dismiss();
        if (!TextUtils.isEmpty(hTasbeeReturnModelDatum.getTarget())) {
            // A target of "0" means no target. Target "50" with a count of 20 shows "Counter Left:
            // 30"; a target that is not a number throws into the caller's catch.
            if (Integer.parseInt(hTasbeeReturnModelDatum.getTarget()) != 0) {
                int CountLeft = Integer.parseInt(hTasbeeReturnModelDatum.getTarget()) - hCount;
                hLinearlayout_Counter.setVisibility(View.VISIBLE);
                hTextView_Counterleft.setText(this.CountLeft + CountLeft);
                hTextView_Target.setText(TargetSet + hTasbeeReturnModelDatum.getTarget());
            }
        }
        hTextView_TasbeeTitle.setText(hTasbeeReturnModelDatum.getTitle());
        SetSubmitEnable();
        hUpdateFlag = true;
    }

    @Override
    public void recyclerViewListClicked(View v, int position, int feature) {
        // Only taps on the row layout itself count as a pick.
        if (v.getId() == R.id.layout_allevents)
            hSelectedEventPosition = position;

    }

    @Override
    public void onBackPressed() {
        if (hCount > 0 && !hUpdateFlag)
            ShowAlertDialog();
        else
            OnBackPress();
    }

    /**
     * Calls super directly so the unsaved-count check is skipped, then closes the activity.
     */
    private void OnBackPress() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // position indexes the same list given to the adapter, so the name and id match the item
        // shown.
        hTasbhee_Name = hListTasbheenames.get(position).getTasbeeh_name();
        hTasbhee_id = hListTasbheenames.get(position).getId();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
