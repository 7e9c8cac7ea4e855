package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the ad banner include: its root FrameLayout is the frame the native or banner ad is
 * put into. nativeFrame, secondary and Z are the names its callers read for that frame.
 */
public class AdBannerBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout nativeFrame;
    public final FrameLayout secondary;
    public final FrameLayout Z;

    public AdBannerBinding(FrameLayout root, FrameLayout nativeFrame) {
        this.root = root;
        this.nativeFrame = nativeFrame;
        this.secondary = nativeFrame;
        this.Z = nativeFrame;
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
