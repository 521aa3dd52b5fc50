/*
 * Fetches the daily quote image from the server and shows it. onCreate binds the views, creates
 * the loader and VolleyMethods with this activity as the listener, and sets the title. It then
 * immediately sends a GET to "DailyQuotesCtrl/get_Quotes". The success callback parses the body
 * and uses Glide to load the first item's URL into the image view, and both callbacks dismiss the
 * loader.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.Helper.DataHelper;
import androidapp.halqadarood.android.halqa_e_darood.Interfaces.VolleyResponseInterface;
import androidapp.halqadarood.android.halqa_e_darood.Models.QuotesRetunModel;
import androidapp.halqadarood.android.halqa_e_darood.Other.Loader;
import androidapp.halqadarood.android.halqa_e_darood.R;
import androidapp.halqadarood.android.halqa_e_darood.VolleyRequest.VolleyMethods;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

public class QuotesActvity extends AppCompatActivity implements VolleyResponseInterface {
    Context context;
    ProgressDialog myDialog;
    VolleyMethods hVolleyMethods;

    @BindView(R.id.img_quotes)
    ImageView hImageView_Quotes;
    @BindView(R.id.toolbar_title)TextView hTextview_ToolBarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataHelper.getInstance().setStatusbarTransparent(this);
        setContentView(R.layout.activity_quotes_actvity);
        ButterKnife.bind(this);
        // Must run before GetQuotesApiCall, which uses the loader and the VolleyMethods created
        // here.
        IntializeVariable();
        GetQuotesApiCall();
    }

    private void IntializeVariable() {
        context=this;
        myDialog= Loader.startloader(context);
        hVolleyMethods=new VolleyMethods(context,this);
        hTextview_ToolBarTitle.setText(getString(R.string.daily_quotes));
    }
    private void GetQuotesApiCall() {
        myDialog.show();
        hVolleyMethods.VolleyGETRequestServer1("DailyQuotesCtrl/get_Quotes");
    }
    @Override
    public void onResponseSuccessString(String response, String serverurl, boolean status) {
        try {
            myDialog.dismiss();
            // Only the first entry of the returned list is displayed; the other entries are not
            // used.
            if (response != null && status) {
                QuotesRetunModel hQuotesRetunModel=new Gson().fromJson(response,QuotesRetunModel.class);
                Glide.with(context).load(hQuotesRetunModel.getData().get(0).getUrl()).into(hImageView_Quotes);
            }

        } catch (Exception e) {
            // Any failure while parsing or loading, including an empty list that makes get(0)
            // throw, is only printed, and the image view stays as laid out.
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseError(VolleyError error, String serverurl) {
        // An error shows no message; the loader is closed so it does not stay on screen.
        myDialog.dismiss();
    }
}
