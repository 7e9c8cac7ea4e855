package app.ui.spinner;

import android.view.View;

import listing.ListItemHolder;

/** A row holder of the spinner lists. */
public abstract class SpinnerItemHolder extends ListItemHolder {
    protected SpinnerItemHolder(View itemView) {
        super(itemView);
    }
}
