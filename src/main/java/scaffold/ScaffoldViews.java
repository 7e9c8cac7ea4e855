package scaffold;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the banner frame on the language list screen: the root frame is also the frame the
 * banner ad is put into.
 */
public final class ScaffoldViews implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout bannerFrame;

    /** kind (14) is not read. */
    public ScaffoldViews(FrameLayout root, int kind, FrameLayout bannerFrame) {
        this.root = root;
        this.bannerFrame = bannerFrame;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
