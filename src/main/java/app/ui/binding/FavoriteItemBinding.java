/*
 * Binds a favorite-list row to fixed empty values and sends its share and close clicks to an
 * ItemClickHandler. Change bits in dirtyFlags are read and written under the object lock.
 * setVariable and setListener OR in bits 1 and 2, while the constructor and invalidateAll replace
 * the bits with 4. executeBindings takes and clears the bits, writes views only when bit 1 or 4 is
 * set, and attaches click listeners only for bit 4. Clicks reach handleClick through the two
 * BindingClickListener fields, which read listener when the click happens.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import app.translate.ui.ItemClickHandler;
import callback.BindingClickListener;
import callback.ClickHandler;
import androidx.databinding.ViewDataBinding;


public final class FavoriteItemBinding extends ViewDataBinding implements ClickHandler {
    public ItemClickHandler listener;
    public final TextView detailText;
    public final ImageView shareButton;
    public final TextView titleText;
    public final ImageView closeButton;
    public final TextView headerText;
    public final ImageView iconView;
    public final TextView captionText;
    public long dirtyFlags;

    public FavoriteItemBinding(View view) {
        // mapBindings returns the 8 views found in the layout, indexed by binding position, with
        // index 0 as the root ConstraintLayout.
        this(view, mapBindings(null, view, 8, null, null));
    }

    private FavoriteItemBinding(View view, Object[] objArr) {
        super(null, view, 0);
        this.detailText = (TextView) objArr[5];
        this.shareButton = (ImageView) objArr[7];
        this.titleText = (TextView) objArr[2];
        this.closeButton = (ImageView) objArr[6];
        this.headerText = (TextView) objArr[4];
        this.iconView = (ImageView) objArr[1];
        this.dirtyFlags = -1L;

        this.detailText.setTag(null);
        this.shareButton.setTag(null);
        this.titleText.setTag(null);
        this.closeButton.setTag(null);
        this.headerText.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.captionText = (TextView) objArr[3];
        this.captionText.setTag(null);

        // Initialize listeners
        this.shareListener = new BindingClickListener(this, 1);
        this.closeListener = new BindingClickListener(this, 2);

        synchronized (this) {
            // Replaces the -1 set above, so only the initial-binding bit is pending when the first
            // pass runs.
            this.dirtyFlags = 4;
        }
        requestRebind();

    }
    /**
     * Declared after the constructor but assigned inside it. Source ids 1 and 2 are the values
     * handleClick checks.
     */
    public final BindingClickListener shareListener;

    public final BindingClickListener closeListener;

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are read and cleared in one locked step, so bits set by another thread
            // during the pass are kept for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Stays GONE on every write: captionMissing is true whenever views are written, so the
        // VISIBLE branch below is never taken and the " (null)" label lands on a hidden view.
        int captionVisibility = View.GONE;
        String captionLabel;
        boolean captionMissing;
        int closeVisibility;
        // No item is stored, so the bound values are always the empty ones
        if ((flags & 5L) != 0L) {
            flags |= 0x800L;
            flags |= 0x10L;
            flags |= 0x200L;
            captionLabel = " (null)";
            captionMissing = true;
            closeVisibility = View.GONE;
        } else {
            captionLabel = null;
            captionMissing = false;
            closeVisibility = 0;
        }
        if ((flags & 5L) != 0L) {
            flags |= captionMissing ? 256L : 128L;
        } else {
            captionMissing = false;
        }
        if ((flags & 5L) != 0L) {
            flags |= captionMissing ? 64L : 32L;
            if (!captionMissing) {
                captionVisibility = View.VISIBLE;
            }
        } else {
            captionVisibility = 0;
        }
        // Bit 2 alone, from setListener, skips this block, because the listener is only read when
        // a click arrives.
        if ((flags & 5L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                iconView.setContentDescription(null);
            }
            BindingAdapters.setImageResource(iconView, 0);
            BindingAdapters.setText(titleText, null);
            closeButton.setVisibility(closeVisibility);
            BindingAdapters.setText(captionText, captionLabel);
            captionText.setVisibility(captionVisibility);
            BindingAdapters.setText(detailText, null);
            detailText.setVisibility(View.VISIBLE);
            BindingAdapters.setText(headerText, null);
        }
        if ((flags & 4L) != 0L) {
            // Both source ids end in the same onItemClick(view, null) call, so the callback tells
            // share from close only by the view passed in.
            shareButton.setOnClickListener(closeListener);
            closeButton.setOnClickListener(shareListener);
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
        boolean handled = true;
        // Id 1 keeps no value. It only sets bit 1, so the empty values are written again.
        if (1 == variableId) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyChange();
            requestRebind();
        } else {
            if (2 != variableId) {
                return false;
            }
            // The cast throws ClassCastException if value is not an ItemClickHandler. Null passes
            // the cast and turns clicks into no-ops.
            setListener((ItemClickHandler) value);
        }
        return handled;
    }

    public final void setListener(ItemClickHandler itemClickHandler) {
        this.listener = itemClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void handleClick(int sourceId, View view) {
        ItemClickHandler itemClickHandler;
        // Ids other than 1 and 2 are ignored, and so is any click while listener is null.
        if (sourceId != 1) {
            if (sourceId == 2 && (itemClickHandler = this.listener) != null) {
                itemClickHandler.onItemClick(view, null);
            }
        } else {
            if ((itemClickHandler = this.listener) != null) {
                itemClickHandler.onItemClick(view, null);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so other pending bits are dropped, and bit 4 rewrites
            // both the views and the click listeners.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
