/*
 * Keeps the views of one PDF list row: title, author and page-count text, a download image and the
 * row's LinearLayout. The adapter can set text and click handlers on them directly. The
 * constructor binds each annotated field to the child of itemView that has the matching id.
 */
package androidapp.halqadarood.android.halqa_e_darood.ViewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PdfViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_pdftitle)
    public TextView hTextview_PdfTitle;

    @BindView(R.id.tv_author)
    public TextView hTextview_PdfAuthor;

    @BindView(R.id.tv_pages)
    public TextView hTextview_Pdfpages;

    /**
     * The same id as the audio row's download icon. Lookup is scoped to this row's itemView, so
     * the two layouts do not clash.
     */
    @BindView(R.id.img_download)
    public ImageView hImageview_download;

    @BindView(R.id.layout_pdf)
    public LinearLayout hLinearlayout_pdf;

    public PdfViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
