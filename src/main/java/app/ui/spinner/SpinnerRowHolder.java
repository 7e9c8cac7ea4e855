package app.ui.spinner;

import android.view.View;

import listing.ListItemHolder;

/** A row holder of the spinner lists. */
public abstract class SpinnerRowHolder extends ListItemHolder {
    protected SpinnerRowHolder(View itemView) {
        super(itemView);
    }
}
