/*
 * Shows the pictures of one album in a four-column grid and opens any picture in a full-screen
 * dialog with close, download and share buttons. onCreate binds the views, builds the loader and
 * the request helper, then posts the album id taken from the launching intent. The reply comes
 * back through onResponseSuccessString, which fills the grid, or through onResponseError, which
 * reports the failure. A grid tap goes through recyclerViewListClicked, which stores the picture
 * URL in hImageUrl before building the dialog. onClick later reads that field and the dialog
 * field, so the dialog buttons act on the last picture tapped.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.Adapters.RecyclerAdapter;
import androidapp.halqadarood.android.halqa_e_darood.Helper.DataHelper;
import androidapp.halqadarood.android.halqa_e_darood.Interfaces.RecyclerItemClickInterface;
import androidapp.halqadarood.android.halqa_e_darood.Interfaces.VolleyResponseInterface;
import androidapp.halqadarood.android.halqa_e_darood.Models.ImagesReturnModel;
import androidapp.halqadarood.android.halqa_e_darood.Models.ImagesReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Other.Loader;
import androidapp.halqadarood.android.halqa_e_darood.R;
import androidapp.halqadarood.android.halqa_e_darood.VolleyRequest.VolleyMethods;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

/**
 * Registers itself as the network callback, as the grid's item-click callback and as the click
 * listener for the dialog's buttons.
 */
public class ImagesActivity extends AppCompatActivity implements VolleyResponseInterface, RecyclerItemClickInterface, View.OnClickListener {

    Context context;
    @BindView(R.id.rv_images)
    RecyclerView hRecyclerview_Images;

    //Volley
    VolleyMethods hVolleyMethods;
    @BindView(R.id.toolbar_title)
    TextView hTextview_ToolBarTitle;

    /**
     * Set only by a successful response; recyclerViewListClicked indexes into it by adapter
     * position.
     */
    List<ImagesReturnModelDatum> hList_Images;

    //Loading Dialog
    ProgressDialog myDialog;

    /**
     * Holds the dialog shown most recently, so the close button can dismiss it.
     */
    private AlertDialog hAlertFullImageView;
    /**
     * URL of the picture tapped last; both download and share read it.
     */
    String hImageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //------setting transparent status Bar
        DataHelper.getInstance().setStatusbarTransparent(this);
        setContentView(R.layout.activity_images);

        //BUTTER KNIFE LIB
        ButterKnife.bind(this);

        // Must run before GetImagesApiCall, because that call uses the loader and the request
        // helper created here.
        IntializeVariable();

        GetImagesApiCall();
    }

    private void GetImagesApiCall() {
        myDialog.show();//Loader
        // Sends the album id as the only parameter; the reply arrives on this activity through
        // VolleyResponseInterface.
        hVolleyMethods.VolleyRequestServer("PictureCtrl/getPictures", GetParams());
    }

    private void IntializeVariable() {
        context = this;
        myDialog = Loader.startloader(context);
        hVolleyMethods = new VolleyMethods(context, this);
        // Lays the pictures out four per row.
        hRecyclerview_Images.setLayoutManager(new GridLayoutManager(context, 4));

        hTextview_ToolBarTitle.setText(getString(R.string.event_images));
    }

    private HashMap GetParams() {
        HashMap<String, String> hParams = new HashMap<>();
        // If the launching intent carries no album_id extra, the value stored here is null.
        hParams.put("album_id", getIntent().getStringExtra("album_id"));
        return hParams;
    }


    @Override
    public void recyclerViewListClicked(View v, int position, int feature) {
        // position comes from the adapter built over hList_Images, so it indexes that same list.
        hImageUrl = hList_Images.get(position).getUrl();
        FullImageDialog(ImagesActivity.this, hImageUrl);
    }

    @Override
    public void onResponseSuccessString(String response, String url, boolean status) {
        try {
            // Dismissed before parsing so the loader closes even when parsing throws or status is
            // false.
            myDialog.dismiss();

            Gson gson = new Gson();
            if (response != null && status) {
                ImagesReturnModel model = gson.fromJson(response, ImagesReturnModel.class);
                hList_Images = model.getData();

                // The adapter is replaced only on a non-null response with status true. Until one
                // arrives, hList_Images stays null.
                hRecyclerview_Images.setAdapter(new RecyclerAdapter(hList_Images, this, context, 207));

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


    public void FullImageDialog(Activity activity, String imagepath) {
        // The full-screen theme makes the dialog cover the whole screen with no title bar.
        AlertDialog.Builder hBuilderFullImageAlertDialog = new AlertDialog.Builder(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);


        LayoutInflater myInflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // The inflated body goes to IntializeView, which wires its buttons and sets it as the
        // builder's view.
        View layout = myInflater.inflate(R.layout.layout_attachment_fullimage,
                activity.findViewById(R.id.layout_root));


        //initialize View
        IntializeView(layout, hBuilderFullImageAlertDialog, imagepath);
        // create runs only after IntializeView has set the view on the builder, so the built
        // dialog contains the layout.
        hAlertFullImageView = hBuilderFullImageAlertDialog.create();
        hAlertFullImageView.show();

    }

    private void IntializeView(View layout, AlertDialog.Builder builder, String imgUrl) {
        ImageView hImageView_FullImage, hImageview_Close, hImageview_Download, hImageView_Share;

        hImageView_FullImage = layout.findViewById(R.id.img_full);
        hImageview_Close = layout.findViewById(R.id.img_close);
        hImageview_Download = layout.findViewById(R.id.img_download);
        hImageView_Share = layout.findViewById(R.id.img_share);

        //-------------------setting onclickListener
        hImageview_Close.setOnClickListener(this);
        hImageview_Download.setOnClickListener(this);
        hImageView_Share.setOnClickListener(this);


        // Glide loads the picture off the main thread and places it in the full-size view once it
        // is ready.
        Glide
                .with(context)
                .load(imgUrl)
                .into(hImageView_FullImage);

        builder.setView(layout);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                // Dismisses the dialog stored by FullImageDialog.
                hAlertFullImageView.dismiss();
                break;
            case R.id.img_download:
                // Downloads the picture at hImageUrl, passing the "image" tag to the helper.
                DataHelper.getInstance().DownLoadFile(hImageUrl, context, "image");
                break;

            case R.id.img_share:
                // Shares the picture's URL as plain text, not the image itself, with whichever app
                // handles ACTION_SEND.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, hImageUrl);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;
        }

    }

}
