/*
 * Binds one TranslationEntry to a row's texts and speak icon, and routes the row's two clicks to
 * an ItemClickHandler. setItem and setListener record which parts changed as bits in dirtyFlags
 * and ask for a rebind. executeBindings takes the flags under the lock and redraws only what those
 * bits cover. Clicks go from the two BindingClickListener objects through handleClick, which reads
 * the current listener and item when the click happens.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import app.history.TranslationEntry;
import app.translate.ui.ItemClickHandler;
import app.ui.binding.BaseItemBinding;
import callback.BindingClickListener;
import callback.ClickHandler;

/**
 * A conversation or multi-translation row: the source text and language on top, the translation
 * and its language below. The translation text (R.id.translateMenuBtn) and the speak icon
 * (R.id.translateSpeakBtn) pass their clicks with the item to the listener. Slots 1 to 8 of the
 * layout are tagged binding_1 to binding_8 in the order of the constructor.
 */
public abstract class ItemRowBinding extends BaseItemBinding implements ClickHandler {
    public TranslationEntry item;
    /**
     * Bit 1 is a new item, bit 2 a new listener and bit 4 a full rebind. Access is guarded by
     * synchronizing on this.
     */
    public long dirtyFlags;
    public final BindingClickListener menuListener;
    public final BindingClickListener speakListener;

    protected ItemRowBinding(View view) {
        // mapBindings collects the layout's 9 tagged views into an array, with slot 0 the root.
        this(view, mapBindings(null, view, 9, null, null));
    }

    private ItemRowBinding(View view, Object[] views) {
        // The array slots are passed in the superclass's constructor order, not slot order. Slot 0
        // must be a ConstraintLayout and slot 8 an ImageView, or the casts throw.
        super(view, (TextView) views[4], (TextView) views[6], (TextView) views[1], (ImageView) views[8],
                (TextView) views[3], (ConstraintLayout) views[0], (TextView) views[2], (TextView) views[7],
                (TextView) views[5]);
        // Removes the binding tags that mapBindings used to find the views. Every slot must be
        // non-null here, or the cast call throws.
        for (Object v : views) {
            ((View) v).setTag(null);
        }
        setRootTag(view);
        // The source ids 1 and 2 reach handleClick, but handleClick does not look at them. Both
        // clicks arrive as onItemClick with the clicked view, so the handler must tell them apart
        // by view.
        this.menuListener = new BindingClickListener(this, 1);
        this.speakListener = new BindingClickListener(this, 2);
        // Sets bit 4, so the first executeBindings fills the texts and attaches both listeners.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // The flags are copied and cleared under the lock. A setItem that runs during binding then
        // sets a fresh bit for the next pass rather than being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TranslationEntry entry = this.item;
        // Mask 5 is bits 1 and 4, so a listener change alone (bit 2) redraws nothing. handleClick
        // reads the listener at click time instead.
        if ((flags & 5L) != 0L) {
            boolean hasEntry = entry != null;
            BindingAdapters.setText(headerText, hasEntry ? entry.sourceLang : null);
            BindingAdapters.setText(detailText, hasEntry ? entry.sourceLangCountry : null);
            BindingAdapters.setText(titleText, hasEntry ? entry.sourceText : null);
            BindingAdapters.setText(captionText, hasEntry ? entry.translateLang : null);
            BindingAdapters.setText(subtitleText, hasEntry ? entry.translateText : null);
            BindingAdapters.setText(footerText, hasEntry ? entry.translateLangCountry : null);
            BindingAdapters.setText(badgeText, hasEntry ? entry.translateNative : null);
            // With a null entry the icon is hidden, as it is when translateCanSpeak is false.
            // Flags 4 then runs everything, flags 2 runs nothing.
            iconView.setVisibility(hasEntry && entry.translateCanSpeak ? View.VISIBLE : View.GONE);
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((flags & 4L) != 0L) {
            subtitleText.setOnClickListener(menuListener);
            iconView.setOnClickListener(speakListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed because bit 4 already covers every part.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so outside changes never mark the row dirty.
        return false;
    }

    /** Variable 1 is the item (TranslationEntry), 2 the click listener. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 1) {
            setItem((TranslationEntry) value);
            return true;
        }
        // An unknown id returns false. A value of the wrong type throws ClassCastException.
        if (variableId == 2) {
            setListener((ItemClickHandler) value);
            return true;
        }
        return false;
    }

    public void setItem(TranslationEntry entry) {
        this.item = entry;
        // Only the flag write is locked. The item field itself is written before the lock is
        // taken.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    public void setListener(ItemClickHandler listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void handleClick(int sourceId, View view) {
        ItemClickHandler handler = this.listener;
        // A click with no listener set is dropped. The item passed on may be null if none was
        // bound.
        if (handler != null) {
            handler.onItemClick(view, this.item);
        }
    }
}
