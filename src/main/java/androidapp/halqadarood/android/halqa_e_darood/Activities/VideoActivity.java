/*
 * Requests a video list with a GET call as soon as the activity is created and shows the result in
 * a vertical list; the class extends YouTubeBaseActivity rather than AppCompatActivity. The JSON
 * reply is read as an object with an items array, and each entry has a snippet holding a title and
 * resourceId.videoId. Each title and id pair becomes a VideReturnModelDatum passed to
 * RecyclerAdapter. Errors close the loader and are shown through DataHelper.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.Adapters.RecyclerAdapter;
import androidapp.halqadarood.android.halqa_e_darood.Helper.DataHelper;
import androidapp.halqadarood.android.halqa_e_darood.Interfaces.VolleyResponseInterface;
import androidapp.halqadarood.android.halqa_e_darood.Models.VideReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Other.Loader;
import androidapp.halqadarood.android.halqa_e_darood.R;
import androidapp.halqadarood.android.halqa_e_darood.VolleyRequest.VolleyMethods;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.android.youtube.player.YouTubeBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoActivity extends YouTubeBaseActivity implements VolleyResponseInterface {
    @BindView(R.id.toolbar)
    Toolbar hToolbar;
    @BindView(R.id.toolbar_title)
    TextView hTextview_ToolBarTitle;
    @BindView(R.id.rv_videos)
    RecyclerView hRecyclerView_Videos;
    ProgressDialog myDialog;
    VolleyMethods hVolleyMethods;
    private List<VideReturnModelDatum> hListVideo_ids = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataHelper.getInstance().setStatusbarTransparent(this);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        // This has to run before GetVideosCall, because it creates the dialog and request helper
        // that the call uses.
        IntializeVariable();
        GetVideosCall();
    }

    private void GetVideosCall() {
        myDialog.show();
        // No URL or parameters are passed, so the GET target is decided entirely inside
        // VolleyMethods.
        hVolleyMethods.VolleyGETRequestServer();
    }

    private void IntializeVariable() {
        DataHelper.getInstance().SetTypeFace(this, hTextview_ToolBarTitle);
        hTextview_ToolBarTitle.setText(getString(R.string.event_videos));
        myDialog = Loader.startloader(this);
        hVolleyMethods = new VolleyMethods(this, this);
        // The layout manager is set ahead of the adapter, since a RecyclerView lays out nothing
        // without one.
        hRecyclerView_Videos.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onResponseSuccessString(String response, String url, boolean status) {
        try {
            myDialog.dismiss();
            if (response != null) {
                // Clearing the list first means a repeated reply replaces the entries instead of
                // adding to them.
                hListVideo_ids.clear();
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("items");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // For example,
                    // {"items":[{"snippet":{"title":"A","resourceId":{"videoId":"x"}}}]} yields
                    // one entry with id x and title A. A missing key throws JSONException, which
                    // skips setAdapter, so no list is shown.
                    JSONObject jObjectSnipeet = jsonArray.getJSONObject(i).getJSONObject("snippet");
                    JSONObject jResourceId = jObjectSnipeet.getJSONObject("resourceId");
                    VideReturnModelDatum VideoData = new VideReturnModelDatum();
                    VideoData.setVideo_id(jResourceId.getString("videoId"));
                    VideoData.setVideo_Title(jObjectSnipeet.getString("title"));
                    hListVideo_ids.add(VideoData);

                }
                // A new adapter is built for each reply; the status flag is not checked, so any
                // non-null body that parses is displayed.
                RecyclerAdapter hRecyclerAdapter = new RecyclerAdapter(this, hListVideo_ids, 200);
                hRecyclerView_Videos.setAdapter(hRecyclerAdapter);


            }

        } catch (JSONException e) {
            e.printStackTrace();

        }

    }

    @Override
    public void onResponseError(VolleyError error, String url) {
        myDialog.dismiss();
        DataHelper.getInstance().ShowResponse_Error(error, this);
    }
}
