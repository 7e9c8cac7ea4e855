package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the full-screen text screen (activity_full_screen).
 */
public final class ActivityFullScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View headerLayout;
    public final AdBannerBinding nativeAdLayout;
    /** Copies the text (R.id.copyTextToClipboard). */
    public final TextView firstAction;
    /** Shares the text (R.id.shareTextContent). */
    public final TextView secondAction;
    public final TextView translatedTextView;
    public final TextView textView;

    public ActivityFullScreenBinding(ConstraintLayout root, View headerLayout, AdBannerBinding nativeAdLayout, TextView firstAction, TextView secondAction, TextView translatedTextView) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.nativeAdLayout = nativeAdLayout;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.translatedTextView = translatedTextView;
        this.textView = translatedTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
