package callbacks;

import android.view.View;

import app.listeners.InterstitialAdHolder;
import app.ocr.AdFragment;

/**
 * Ad listener of a fragment waiting on its native ad (AdFragment): it shows the ad once it has
 * loaded, and hides its frame when none comes.
 */
public final class TaggedCallback implements InterstitialAdHolder {
    public final Object owner;
    public final int kind;

    public TaggedCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        AdFragment fragment = (AdFragment) owner;
        fragment.requested = false;
        if (fragment.isActive()) {
            fragment.loadAd();
        }
    }

    @Override
    public void onAdFailed() {
        AdFragment fragment = (AdFragment) owner;
        fragment.requested = false;
        if (fragment.isActive() && fragment.adContainer != null) {
            fragment.adContainer.removeAllViews();
            fragment.adContainer.setVisibility(View.GONE);
        }
    }

    /** A new request replaces this listener; the fragment's request flag is its own. */
    @Override
    public void onDetached() {
    }
}
