package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the ad banner include: its root FrameLayout is the frame the native or banner ad is
 * put into, also read as nativeFrame.
 */
public class AdBannerBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout nativeFrame;

    public AdBannerBinding(FrameLayout root, FrameLayout nativeFrame) {
        this.root = root;
        this.nativeFrame = nativeFrame;
    }

    /** Binds an inflated banner include. */
    public static AdBannerBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout frame = (FrameLayout) view;
        return new AdBannerBinding(frame, frame);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
