/*
 * Shows one of two web pages in a WebView, under a toolbar title chosen from the launching intent.
 * onCreate binds the views and creates the loader dialog in IntializeVariable. It then picks the
 * page: an "URL" extra of "ask" selects the question page, and any other value, or none, selects
 * the about-us document. LoadUrl shows the loader before loading, so IntializeVariable must run
 * before it.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.app.ProgressDialog;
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

public class AboutusActivity extends AppCompatActivity {

    @BindView(R.id.webview_aboutus)
    WebView hWebview_Aboutus;
    ProgressDialog myDialog;
    @BindView(R.id.toolbar_title)
    TextView hTextview_ToolBarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataHelper.getInstance().setStatusbarTransparent(this);
        setContentView(R.layout.activity_aboutus);
        ButterKnife.bind(this);

        IntializeVariable();

        if (getIntent()!=null){

            // String.matches tests the whole extra against the pattern, so only an extra exactly
            // equal to "ask" takes this branch; "asked" falls to the else branch.
            if (getIntent().getStringExtra("URL")!=null && getIntent().getStringExtra("URL").matches("ask")){
                hTextview_ToolBarTitle.setText(getString(R.string.ask));
                LoadUrl("https://www.thefatwa.com/urdu/");
            }else{
                hTextview_ToolBarTitle.setText(getString(R.string.about_us));
                LoadUrl("http://docs.google.com/gview?embedded=true&url=https://app-host.example/admin/application/downloadables/about_us.docx");
            }


        }



    }

    private void IntializeVariable() {
        myDialog = Loader.startloader(this);

    }

    private void LoadUrl(String hUrl) {
        myDialog.show();
        hWebview_Aboutus.getSettings().setLoadWithOverviewMode(true);
        hWebview_Aboutus.getSettings().setJavaScriptEnabled(true);
        hWebview_Aboutus.loadUrl(hUrl);

        // The loader shown at the top of this method is dismissed only here, when the WebView
        // reports that the page has finished.
        hWebview_Aboutus.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                myDialog.dismiss();
            }
        });
    }
}
