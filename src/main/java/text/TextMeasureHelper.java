package text;

import java.lang.ref.WeakReference;

/** Text measurement state (Material's TextDrawableHelper): dirty until measured again, and its delegate. */
public final class TextMeasureHelper {
    public boolean textSizeDirty = true;
    public final WeakReference<TextSizeDelegate> delegateRef;

    public TextMeasureHelper(TextSizeDelegate delegate) {
        delegateRef = new WeakReference<>(delegate);
    }
}
