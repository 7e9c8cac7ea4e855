package callback;

import android.view.View;

/**
 * A click listener of a data-binding row: passes each click on to its binding with a fixed
 * source id.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int sourceId;

    public BindingClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.handleClick(sourceId, view);
    }
}
