/*
 * Abstract data-binding base for a spinner row, holding the root layout and the container that the
 * spinner is placed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSpinnerBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final LinearLayout spinnerContainer;
    /**
     * Not final, and the constructor leaves it null, so a subclass must assign it later.
     */
    public Spinner spinner;

    public BaseSpinnerBinding(View view, RelativeLayout rootLayout, LinearLayout spinnerContainer) {
        super(null, view, 0);
        this.rootLayout = rootLayout;
        this.spinnerContainer = spinnerContainer;
    }
}
