/*
 * Lists books fetched with a GET request in a vertical list. Tapping an item row opens
 * PdfViewerActivity with the book's URL and title, and tapping its download icon downloads the
 * file. onCreate binds the views, creates the request helper and loader, and starts the request.
 * onResponseSuccessString parses the reply, stores it in hListPdfs and builds the adapter;
 * recyclerViewListClicked then reads that list by position.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.app.ProgressDialog;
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
import androidapp.halqadarood.android.halqa_e_darood.Models.PdfReturnModel;
import androidapp.halqadarood.android.halqa_e_darood.Models.PdfReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Other.Loader;
import androidapp.halqadarood.android.halqa_e_darood.R;
import androidapp.halqadarood.android.halqa_e_darood.VolleyRequest.VolleyMethods;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.List;

public class PdfActivity extends AppCompatActivity implements VolleyResponseInterface, RecyclerItemClickInterface {

    @BindView(R.id.rv_pdf)
    RecyclerView hRecyclerview_pdf;
    @BindView(R.id.toolbar_title)
    TextView hTextview_ToolbarTitle;

    //Volley
    VolleyMethods hVolleyMethods;
    /**
     * Set only by a successful response; click handling indexes it by adapter position.
     */
    List<PdfReturnModelDatum> hListPdfs;
    //Loading Dialog
    ProgressDialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //------setting transparent status Bar
        DataHelper.getInstance().setStatusbarTransparent(this);
        setContentView(R.layout.activity_pdf);

        //BUTTER KNIFE LIB
        ButterKnife.bind(this);

        hVolleyMethods = new VolleyMethods(PdfActivity.this, this);

        hTextview_ToolbarTitle.setText(getString(R.string.pdf_boooks));

        myDialog = Loader.startloader(PdfActivity.this);

        GetPdfCalls();
    }

    private void GetPdfCalls() {
        myDialog.show();
        // Sends no parameters; the reply comes back through onResponseSuccessString or
        // onResponseError.
        hVolleyMethods.VolleyGETRequestServer1("BookCtrl/getbooks");
    }

    @Override
    public void onResponseSuccessString(String response, String url, boolean status) {

        try {
            // Dismissed first so the loader closes even when parsing throws or status is false.
            myDialog.dismiss();

            Gson gson = new Gson();
            if (response != null && status) {
                PdfReturnModel model = gson.fromJson(response, PdfReturnModel.class);
                hListPdfs = model.getData();
                // The layout manager is set along with the adapter, only after data has arrived.
                hRecyclerview_pdf.setLayoutManager(new LinearLayoutManager(PdfActivity.this));
                // This activity is passed as the click callback, so item clicks come back to
                // recyclerViewListClicked.
                hRecyclerview_pdf.setAdapter(new RecyclerAdapter(PdfActivity.this, 202, hListPdfs, this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseError(VolleyError error, String url) {
        myDialog.dismiss();
        DataHelper.getInstance().ShowResponse_Error(error, PdfActivity.this);
    }


    @Override
    public void recyclerViewListClicked(View v, int position, int feature) {
        // The clicked child view's id decides the action: the row layout opens the viewer and the
        // download icon starts a download.
        switch (v.getId()) {
            case R.id.layout_pdf:
                // The viewer reads these two extras under the exact keys "pdf_file" and
                // "file_name".
                Intent intent_pdf = new Intent(PdfActivity.this, PdfViewerActivity.class);
                intent_pdf.putExtra("pdf_file", hListPdfs.get(position).getUrl());
                intent_pdf.putExtra("file_name", hListPdfs.get(position).getTitle());
                startActivity(intent_pdf);
                break;

            case R.id.img_download:
                // Downloads the book's file, passing the "pdf_file" tag to the helper.
                DataHelper.getInstance().DownLoadFile(hListPdfs.get(position).getUrl(), PdfActivity.this, "pdf_file");
                break;
        }
    }
}
