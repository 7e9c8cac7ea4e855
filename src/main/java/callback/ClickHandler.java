package callback;

import android.view.View;

/**
 * Receives the clicks of a data-binding row, tagged with the id of the listener that saw them.
 */
public interface ClickHandler {
    void handleClick(int sourceId, View view);
}
