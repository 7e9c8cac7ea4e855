/*
 * Runs DictionaryFragment.search when the keyboard's send action fires on the field this listener
 * is attached to.
 */
package app.translate.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener
{
    public final DictionaryFragment owner;

    public EditorActionListener(DictionaryFragment dictionaryFragment) {
        this.owner = dictionaryFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int n, KeyEvent keyEvent) {
        final DictionaryFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean handled;
        // 4 is EditorInfo.IME_ACTION_SEND
        if (n == 4) {
            fragment.search();
            handled = true;
        } else {
            handled = false;
        }
        // True tells the text view the action was consumed; every other action returns false and
        // gets the default handling.
        return handled;
    }
}
