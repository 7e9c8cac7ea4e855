/*
 * Binds a history-list row in a fixed way. No item is kept, so every pass writes empty text, a
 * zero image resource and fixed visibilities, and three buttons forward clicks to an
 * ItemClickHandler with a null item. Change bits in dirtyFlags work as follows: bit 1 comes from
 * setVariable id 1, bit 2 from setListener, and bit 4 from the constructor and invalidateAll.
 * executeBindings writes views for bit 1 or 4 and attaches click listeners only for bit 4.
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


public final class HistoryItemBinding extends ViewDataBinding implements ClickHandler {
    public final BindingClickListener captionListener;
    public final BindingClickListener footerListener;
    public final BindingClickListener editListener;
    public ItemClickHandler listener;
    public final ImageView markerImage;
    public final ImageView flagImage;
    public final TextView languageText;
    public final ImageView actionButton;
    public final ImageView menuButton;
    public final ImageView extraButton;
    public final TextView secondaryText;
    public final TextView primaryText;
    public final TextView countryText;
    public long dirtyFlags;

    public HistoryItemBinding(View view) {
        // Ten views are mapped by binding position. Index 0 is the root ConstraintLayout, and the
        // rest fill the view fields below.
        this(view, mapBindings(null, view, 10, null, null));
    }

    private HistoryItemBinding(View view, Object[] objArr) {
        super(null, view, 0);
        this.markerImage = (ImageView) objArr[5];
        this.flagImage = (ImageView) objArr[1];
        this.languageText = (TextView) objArr[2];
        this.actionButton = (ImageView) objArr[4];
        this.menuButton = (ImageView) objArr[9];
        this.extraButton = (ImageView) objArr[8];
        this.secondaryText = (TextView) objArr[7];
        this.primaryText = (TextView) objArr[6];
        this.dirtyFlags = -1L;

        this.markerImage.setTag(null);
        this.flagImage.setTag(null);
        this.languageText.setTag(null);
        this.actionButton.setTag(null);
        this.menuButton.setTag(null);
        this.extraButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.countryText = (TextView) objArr[3];
        this.countryText.setTag(null);
        this.secondaryText.setTag(null);
        this.primaryText.setTag(null);
        // Stores this binding as the root view's tag, so the binding can be found again from the
        // view.
        setRootTag(view);
        
        // Initialize listeners  
        this.captionListener = new BindingClickListener(this, 1);
        this.footerListener = new BindingClickListener(this, 2);
        this.editListener = new BindingClickListener(this, 3);

        synchronized (this) {
            // Overwrites the -1 above, so the first pass writes both the empty values and the
            // click listeners.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are taken and cleared in one locked step, so bits set during the pass
            // survive for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Stays GONE on every write: countryMissing is true whenever bit 1 or 4 is set, so
        // countryText gets the label " (null)" but remains hidden.
        int countryVisibility = View.GONE;
        String countryLabel;
        boolean countryMissing;
        int actionVisibility;
        int extraVisibility;
        int markerVisibility;
        // No item is stored, so the bound values are always the empty ones
        if ((flags & 5L) != 0L) {
            flags |= 0x200L;
            flags |= 0x2000L;
            flags |= 0x20000L;
            flags |= 0x10L;
            flags |= 0x8000L;
            flags |= 0x800L;
            countryLabel = " (null)";
            countryMissing = true;
            actionVisibility = View.GONE;
            extraVisibility = View.GONE;
            markerVisibility = View.GONE;
        } else {
            countryLabel = null;
            countryMissing = false;
            actionVisibility = 0;
            extraVisibility = 0;
            markerVisibility = 0;
        }
        if ((flags & 5L) != 0L) {
            flags |= countryMissing ? 256L : 128L;
        } else {
            countryMissing = false;
        }
        if ((flags & 5L) != 0L) {
            flags |= countryMissing ? 64L : 32L;
            if (!countryMissing) {
                countryVisibility = View.VISIBLE;
            }
        } else {
            countryVisibility = 0;
        }
        if ((flags & 5L) != 0L) {
            // The marker, action and extra buttons end up GONE, while menuButton and both text
            // views are forced VISIBLE with null text.
            markerImage.setVisibility(markerVisibility);
            BindingAdapters.setImageResource(flagImage, 0);
            BindingAdapters.setText(languageText, null);
            actionButton.setVisibility(actionVisibility);
            menuButton.setVisibility(View.VISIBLE);
            extraButton.setVisibility(extraVisibility);
            BindingAdapters.setText(countryText, countryLabel);
            countryText.setVisibility(countryVisibility);
            BindingAdapters.setText(secondaryText, null);
            secondaryText.setVisibility(View.VISIBLE);
            BindingAdapters.setText(primaryText, null);
            primaryText.setVisibility(View.VISIBLE);
            // The flag image's content description is only cleared from SDK 4 up.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                flagImage.setContentDescription(null);
            }
        }
        if ((flags & 4L) != 0L) {
            // actionButton sends id 1, extraButton id 2 and menuButton id 3. handleClick treats
            // all three alike, so the view passed in is what identifies the button.
            actionButton.setOnClickListener(captionListener);
            menuButton.setOnClickListener(editListener);
            extraButton.setOnClickListener(footerListener);
        }
    }

    public final void setListener(ItemClickHandler itemClickHandler) {
        this.listener = itemClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // The listener change schedules a rebind, but bit 2 lies outside masks 5 and 4, so no view
        // is rewritten.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        ItemClickHandler itemClickHandler;
        // Unknown ids fall through the switch and nothing is called. A null listener also makes a
        // click a no-op.
        switch (sourceId) {
            case 1:
                 itemClickHandler = this.listener;
                 if (itemClickHandler != null) itemClickHandler.onItemClick(view, null);
                 break;
             case 2:
                 itemClickHandler = this.listener;
                 if (itemClickHandler != null) itemClickHandler.onItemClick(view, null);
                 break;
             case 3:
                 itemClickHandler = this.listener;
                 if (itemClickHandler != null) itemClickHandler.onItemClick(view, null);
                 break;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Id 1 stores nothing and only marks bit 1, so the next pass rewrites the empty values.
        if (1 == variableId) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyChange();
            requestRebind();
        } else if (2 == variableId) {
            setListener((ItemClickHandler) value);
        } else {
            // Any other id is rejected, which tells the caller this layout has no such variable.
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit, including the listener bit 2, is waiting for a pass.
            if (this.dirtyFlags == 0) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the bits instead of ORing, so pending bits 1 and 2 are folded into a
            // full rebind.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
