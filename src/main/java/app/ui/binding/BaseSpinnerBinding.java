package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import y0.d_2;

/**
 * Holds the root and the container that subclasses fill with spinner. spinner stays null until it
 * is assigned.
 */
public abstract class BaseSpinnerBinding extends d_2 {
    public final RelativeLayout rootLayout;
    public final LinearLayout spinnerContainer;
    public Spinner spinner;

    public BaseSpinnerBinding(View view, RelativeLayout rootLayout, LinearLayout spinnerContainer) {
        super(view);
        this.rootLayout = rootLayout;
        this.spinnerContainer = spinnerContainer;
    }
}
