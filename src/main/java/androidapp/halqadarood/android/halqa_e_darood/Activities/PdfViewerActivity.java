/*
 * Shows a PDF in a WebView, taking its address from the launching intent's "pdf_file" extra and
 * the toolbar title from the "file_name" extra. The page loads only when a network connection
 * exists. Otherwise a no-internet toast appears and the WebView stays empty. A loader stays up
 * from the start of loading until the WebView reports the page as finished.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.Helper.DataHelper;
import androidapp.halqadarood.android.halqa_e_darood.Other.Loader;
import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PdfViewerActivity extends AppCompatActivity {

    @BindView(R.id.webview)
    WebView hWebView;

    ProgressDialog myDiaog;

    @BindView(R.id.toolbar_title)
    TextView hTextview_ToolbarTitle;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //------setting transparent status Bar
        DataHelper.getInstance().setStatusbarTransparent(this);
        setContentView(R.layout.activity_pdf_viewer);

        //BUTTER KNIFE LIB
        ButterKnife.bind(this);

        IntializeVariable();

        if (DataHelper.getInstance().haveNetworkConnection(PdfViewerActivity.this))
            LoadPdf();
        else
            DataHelper.getInstance().ShowToast(context, getString(R.string.no_internet));


    }

    private void IntializeVariable() {
        context = this;
        myDiaog = Loader.startloader(context);
        // The title comes from the "file_name" extra that PdfActivity sets; if the extra is
        // missing, the title is null.
        hTextview_ToolbarTitle.setText(getIntent().getStringExtra("file_name"));
    }

    private void LoadPdf() {
        myDiaog.show();
        hWebView.getSettings().setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra("pdf_file");

        // The PDF address is appended as the url parameter of an online document viewer's embed
        // page, so the WebView shows rendered pages rather than downloading the file.
        hWebView.loadUrl("http://docs.google.com/gview?embedded=true&url=" + url);
        // onPageFinished closes the loader that LoadPdf opened.
        hWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                myDiaog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Does only the default back handling, which finishes the activity.
        super.onBackPressed();
    }
}
