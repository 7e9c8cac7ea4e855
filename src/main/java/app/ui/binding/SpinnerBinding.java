package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import kotlin.jvm.internal.Intrinsics;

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

    /** Finds the row's bound views: the tagged ones and those listed in viewsWithIds. */
    public static Object[] bindViews(View view, int count, SparseIntArray viewsWithIds) {
        return mapBindings(null, view, count, null, viewsWithIds);
    }

    /** Schedules the bindings; public so the data binder mapper can start the first pass. */
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Spinner spinner = this.spinner;
        // Mask 3 covers bits 1 and 2, but setVariable only sets bit 1. The container is emptied
        // first so it holds only the current spinner. addView throws if the spinner already has
        // another parent.
        if ((flags & 3) != 0) {
            LinearLayout linearLayout = this.spinnerContainer;
            Intrinsics.checkNotNullParameter(linearLayout, "view");
            Intrinsics.checkNotNullParameter(spinner, "spinner");
            linearLayout.removeAllViews();
            linearLayout.addView(spinner);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
        }
        return flags != 0;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (1 == variableId) {
            // The value is cast without a check. Any id other than 1 returns false.
            this.spinner = (Spinner) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyChange();
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
