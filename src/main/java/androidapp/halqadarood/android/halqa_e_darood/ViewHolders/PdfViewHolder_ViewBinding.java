/*
 * Fills and clears the five view fields of a PdfViewHolder. The constructor finds each child of
 * source by id, checks its type and stores it on the holder. unbind nulls all five and can succeed
 * only once. Lookups are independent, so their order here does not matter.
 */
package androidapp.halqadarood.android.halqa_e_darood.ViewHolders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PdfViewHolder_ViewBinding implements Unbinder {
  private PdfViewHolder target;

  @UiThread
  public PdfViewHolder_ViewBinding(PdfViewHolder target, View source) {
    this.target = target;

    target.hTextview_PdfTitle = Utils.findRequiredViewAsType(source, R.id.tv_pdftitle, "field 'hTextview_PdfTitle'", TextView.class);
    target.hTextview_PdfAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'hTextview_PdfAuthor'", TextView.class);
    target.hTextview_Pdfpages = Utils.findRequiredViewAsType(source, R.id.tv_pages, "field 'hTextview_Pdfpages'", TextView.class);
    target.hLinearlayout_pdf = Utils.findRequiredViewAsType(source, R.id.layout_pdf, "field 'hLinearlayout_pdf'", LinearLayout.class);
    // Throws with 'hImageview_download' in the message if img_download is absent or not an
    // ImageView. That happens after the earlier four fields have been set.
    target.hImageview_download = Utils.findRequiredViewAsType(source, R.id.img_download, "field 'hImageview_download'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfViewHolder target = this.target;
    // Repeating unbind throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's hold on the row's views.
    target.hTextview_PdfTitle = null;
    target.hTextview_PdfAuthor = null;
    target.hTextview_Pdfpages = null;
    target.hLinearlayout_pdf = null;
    target.hImageview_download = null;
  }
}
