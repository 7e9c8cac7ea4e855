package app.ui.spinner;

import listing.ItemAdapter;

/** An adapter of the spinner lists, acting on a row click. */
public abstract class SpinnerItemAdapter implements ItemAdapter {
}
