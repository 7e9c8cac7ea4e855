package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import v6.h_2;

public final class SpinnerBinding extends BaseSpinnerBinding {
    /**
     * Maps one view id to index 2. Nothing in this class reads it.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * This starts at 0 because the constructor sets no bits, so nothing is bound until a spinner
     * is set.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131230911, 2);
    }

    public SpinnerBinding(View view, RelativeLayout relativeLayout, LinearLayout linearLayout) {
        super(view, relativeLayout, linearLayout);
    }

    @Override
    public final void C() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Spinner spinner = this.spinner;
        // Mask 3 covers bits 1 and 2, but J only sets bit 1. The container is emptied first so it
        // holds only the current spinner. addView throws if the spinner already has another
        // parent.
        if ((flags & 3) != 0) {
            LinearLayout linearLayout = this.spinnerContainer;
            h_2.e("view", linearLayout);
            h_2.e("spinner", spinner);
            linearLayout.removeAllViews();
            linearLayout.addView(spinner);
        }
    }

    @Override
    public final boolean E() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
        }
        return flags != 0;
    }

    @Override
    public final boolean J(int variableId, Object value) {
        boolean handled;
        if (1 == variableId) {
            // The value is cast without a check. Any id other than 1 returns false.
            this.spinner = (Spinner) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            s();
            H();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
