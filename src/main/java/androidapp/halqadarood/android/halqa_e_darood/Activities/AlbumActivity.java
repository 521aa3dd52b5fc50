/*
 * Lists photo albums fetched from the server and opens an album's images when one is tapped.
 * onCreate binds the views, and IntializeVariable sets up the loader, the request helper with this
 * activity as response listener, and the list layout. Only after that does GetAlbumApiCall show
 * the loader and send a GET for the albums. A successful reply is parsed with Gson into
 * AlbumReturnModel, and its data list feeds a new RecyclerAdapter. Click positions index into that
 * same list when ImagesActivity is started with the album id.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.Adapters.RecyclerAdapter;
import androidapp.halqadarood.android.halqa_e_darood.Helper.DataHelper;
import androidapp.halqadarood.android.halqa_e_darood.Interfaces.RecyclerItemClickInterface;
import androidapp.halqadarood.android.halqa_e_darood.Interfaces.VolleyResponseInterface;
import androidapp.halqadarood.android.halqa_e_darood.Models.AlbumReturnModel;
import androidapp.halqadarood.android.halqa_e_darood.Models.AlbumReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Other.Loader;
import androidapp.halqadarood.android.halqa_e_darood.R;
import androidapp.halqadarood.android.halqa_e_darood.VolleyRequest.VolleyMethods;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.List;

public class AlbumActivity extends AppCompatActivity implements VolleyResponseInterface, RecyclerItemClickInterface {
    Context context;
    VolleyMethods hVolleyMethods;
    @BindView(R.id.rv_album)
    RecyclerView hRecyclerview_Album;
    ProgressDialog myDialog;
    @BindView(R.id.toolbar_title)
    TextView hTextview_ToolBarTitle;
    /**
     * Set only by a successful album reply; it is null before that.
     */
    List<AlbumReturnModelDatum> hList_Album;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataHelper.getInstance().setStatusbarTransparent(this);
        setContentView(R.layout.activity_album);
        ButterKnife.bind(this);
        IntializeVariable();
        GetAlbumApiCall();
    }

    private void GetAlbumApiCall() {
        myDialog.show();
        hVolleyMethods.VolleyGETRequestServer1("PictureCtrl/getAlbums");
    }

    private void IntializeVariable() {
        context = this;
        myDialog = Loader.startloader(context);
        // This activity is passed as the response listener, which is why it implements
        // VolleyResponseInterface.
        hVolleyMethods = new VolleyMethods(context, this);
        hRecyclerview_Album.setLayoutManager(new LinearLayoutManager(context));
        hTextview_ToolBarTitle.setText(getString(R.string.event_images));
    }

    @Override
    public void onResponseSuccessString(String result, String url, boolean status) {
        try {
            // Dismissing first, inside the try, closes the loader even when the status is false or
            // the parsing below throws.
            myDialog.dismiss();
            Gson gson = new Gson();
            // With a null body or a false status nothing is shown, and the list keeps any adapter
            // it already had.
            if (result!=null && status){
                AlbumReturnModel hAlbumReturnModel = gson.fromJson(result, AlbumReturnModel.class);
                hList_Album = hAlbumReturnModel.getData();
                hRecyclerview_Album.setAdapter(new RecyclerAdapter(this, context, hList_Album, 206));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseError(VolleyError error, String url) {
        myDialog.dismiss();
        // DataHelper reports the error; the list is left as it was.
        DataHelper.getInstance().ShowResponse_Error(error,context);
    }

    @Override
    public void recyclerViewListClicked(View v, int position, int feature) {

        Intent intent_images = new Intent(context, ImagesActivity.class);
        // position indexes hList_Album; clicks only come from the adapter built on that list, so
        // the list is set by then.
        intent_images.putExtra("album_id", hList_Album.get(position).getId());
        startActivity(intent_images);
    }
}
