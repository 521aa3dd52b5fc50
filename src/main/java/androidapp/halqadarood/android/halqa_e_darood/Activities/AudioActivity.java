/*
 * Lists audio lectures fetched from the server, with playback handled by the adapter and a tap
 * starting a download of the lecture's file. onCreate binds the views and sets up the loader,
 * request helper and list layout in IntializeVariable, then sends a GET to "AudioCtrl/getaudios".
 * A successful reply is parsed with Gson into AudioReturnModel, and its data list backs a new
 * RecyclerAdapter. That adapter is kept in hRecyclerAdapter so back navigation can stop its media
 * player.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.Adapters.RecyclerAdapter;
import androidapp.halqadarood.android.halqa_e_darood.Helper.DataHelper;
import androidapp.halqadarood.android.halqa_e_darood.Interfaces.RecyclerItemClickInterface;
import androidapp.halqadarood.android.halqa_e_darood.Interfaces.VolleyResponseInterface;
import androidapp.halqadarood.android.halqa_e_darood.Models.AudioReturnModel;
import androidapp.halqadarood.android.halqa_e_darood.Models.AudioReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Other.Loader;
import androidapp.halqadarood.android.halqa_e_darood.R;
import androidapp.halqadarood.android.halqa_e_darood.VolleyRequest.VolleyMethods;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.List;

public class AudioActivity extends AppCompatActivity implements VolleyResponseInterface, RecyclerItemClickInterface {
    Context context;
    VolleyMethods hVolleyMethods;
    @BindView(R.id.rv_audios)
    RecyclerView hRecyclerview_Audios;
    ProgressDialog myDialog;
    /**
     * Null until the first successful reply; onBackPressed checks it before stopping playback.
     */
    RecyclerAdapter hRecyclerAdapter;

    @BindView(R.id.toolbar_title)
    TextView hTextview_ToolbarTitle;

    /**
     * Backs the adapter, and taps index into it, so it must be the same list the adapter was built
     * on.
     */
    List<AudioReturnModelDatum> hList_audios;

    @BindView(R.id.toolbar)
    Toolbar hToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataHelper.getInstance().setStatusbarTransparent(this);
        setContentView(R.layout.activity_audio);
        ButterKnife.bind(this);

        IntializeVariable();

        GetAllAudiosApiCall();
    }

    private void GetAllAudiosApiCall() {
        myDialog.show();
        hVolleyMethods.VolleyGETRequestServer1("AudioCtrl/getaudios");
    }

    private void IntializeVariable() {
        context = this;
        myDialog = Loader.startloader(context);
        hVolleyMethods = new VolleyMethods(context, this);
        hTextview_ToolbarTitle.setText(getString(R.string.audio_lectures));
        // A default LinearLayoutManager lays the rows out vertically.
        hRecyclerview_Audios.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The adapter is created only on a successful reply, so backing out before the list loads
        // skips the stop call.
        if(hRecyclerAdapter!= null) {
            hRecyclerAdapter.StopMediaPlayerOnBack();
        }
    }

    @Override
    public void onResponseSuccessString(String result, String url, boolean status) {
        try {
            // Dismissed first, so the loader closes even when the status is false or the reply
            // fails to parse.
            myDialog.dismiss();
            Gson gson = new Gson();
            if (result!=null && status){
                AudioReturnModel hAudioReturnModel = gson.fromJson(result, AudioReturnModel.class);
                hList_audios = hAudioReturnModel.getData();
                hRecyclerAdapter = new RecyclerAdapter(this, 201, this, hList_audios);
                hRecyclerview_Audios.setAdapter(hRecyclerAdapter);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseError(VolleyError error, String url) {
        // Only the loader is closed here; no message is shown and the list stays empty.
        myDialog.dismiss();
    }

    @Override
    public void recyclerViewListClicked(View v, int position, int feature) {
        // position indexes hList_audios, which is always set once the adapter that sends clicks
        // exists; "audio" is passed as the third argument.
        DataHelper.getInstance().DownLoadFile(
                hList_audios.get(position).getUrl(), context, "audio");
    }
}
