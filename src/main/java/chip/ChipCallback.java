/*
 * Font-load callback whose behaviour depends on kind, with target holding the object to update.
 * Kind 0 targets a Chip: a loaded typeface makes the chip set its text again and lay out again,
 * while a failure is ignored. Other kinds target a TextMeasureHelper: its text size is marked
 * dirty, and its delegate, if still present, is told that the size changed.
 */
package chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import text.TextMeasureHelper;
import text.TextSizeDelegate;

public final class ChipCallback extends CoroutineUtils
{
    public final int kind;
    public final Object target;

    public ChipCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        switch (kind) {
            case 0:
                updateTextPaintDrawState(typeface);
                break;
            default:
            // A font resolved synchronously sends no notice. Only a font that arrives later, or a
            // failure, marks the size dirty.
            if (!fontResolvedSynchronously) {
                final TextMeasureHelper chipTextResyncHelper = (TextMeasureHelper) target;
                chipTextResyncHelper.textSizeDirty = true;
                // delegateRef.get() may yield null, in which case only the dirty flag is set.
                final TextSizeDelegate callback = (TextSizeDelegate) chipTextResyncHelper.delegateRef.get();
                if (callback != null) {
                    callback.onTextSizeChanged();
                }
            }
        }
    }

    private void onChipEvent(int eventId) {
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        switch (kind) {
            case 0:
                break;
            default:
                final TextMeasureHelper chipTextResyncHelper = (TextMeasureHelper) target;
                chipTextResyncHelper.textSizeDirty = true;
                final TextSizeDelegate callback = (TextSizeDelegate) chipTextResyncHelper.delegateRef.get();
                if (callback != null) {
                    callback.onTextSizeChanged();
                    return;
                }
        }
    }

    private void updateTextPaintDrawState(Typeface typeface) {
        final Chip chip = (Chip) target;
        final ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
        CharSequence text;
        // Uses the drawable's text when the drawable draws text, otherwise the chip's own text.
        // Setting it back and then calling requestLayout and invalidate makes the chip measure and
        // draw again.
        if ((Boolean) ChipInternals.call(ChipDrawable.class, chipDrawable, "shouldDrawText")) {
            text = chipDrawable.getText();
        }
        else {
            text = chip.getText();
        }
        chip.setText(text);
        chip.requestLayout();
        chip.invalidate();
    }
}
