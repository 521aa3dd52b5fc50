package androidapp.halqadarood.android.halqa_e_darood.Interfaces;

import android.view.View;

/**
 * Row taps from RecyclerAdapter: the tapped view, the row's index in the list the activity gave
 * the adapter, and the adapter's list code.
 */
public interface RecyclerItemClickInterface {

    void recyclerViewListClicked(View v, int position, int feature);
}
