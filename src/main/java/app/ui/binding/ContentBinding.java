/*
 * Holds the view references of the full-screen text screen, under a ConstraintLayout root: a
 * header, an ad include, copy and share actions and the TextView that shows the translated text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the full-screen text screen (activity_full_screen).
 */
public final class ContentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View headerLayout;
    /**
     * When built through AdBannerBinding.bind, its root and nativeFrame are the same FrameLayout,
     * so an ad put into either ends up in one frame.
     */
    public final AdBannerBinding nativeAdLayout;
    /** Copies the text (R.id.copyTextToClipboard). */
    public final TextView copyButton;
    /** Shares the text (R.id.shareTextContent). */
    public final TextView shareButton;
    public final TextView translatedTextView;

    public ContentBinding(ConstraintLayout root, View headerLayout, AdBannerBinding nativeAdLayout, TextView copyButton, TextView shareButton, TextView translatedTextView) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.nativeAdLayout = nativeAdLayout;
        this.copyButton = copyButton;
        this.shareButton = shareButton;
        this.translatedTextView = translatedTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
