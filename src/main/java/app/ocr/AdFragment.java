/*
 * Shows a native ad inside a FrameLayout held by the fragment, and hides that container when ads
 * are off or the user is ad-free. configure must run first. It stores the container and settings
 * and sets ready, and until then loadAd does nothing. After that the lifecycle drives the ad:
 * onResume asks for one, onPause destroys the current one and empties the container, and
 * onDestroyView clears the ad listener.
 */
package app.ocr;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import app.history.ActionHandler;
import callbacks.TaggedCallback;

public abstract class  AdFragment extends HiltBaseFragment
{
    public boolean adsEnabled;
    public boolean useCollapsible;
    public boolean useSmallSize;
    public boolean ready;
    /**
     * Set once a request has been sent. While it stays true, loadAd sends no second request, and
     * nothing in this class sets it back to false.
     */
    public boolean requested;
    public FrameLayout adContainer;
    /**
     * The ad currently held, or null. A non-null value also stops loadAd from requesting another.
     */
    public NativeAd dialogHandle;

    public final boolean isActive() {
        // requireActivity throws when the fragment has no host, so call this only while attached.
        return !isDetached() && !requireActivity().isDestroyed() && !requireActivity().isFinishing();
    }

    public final void releaseAd() {
        try {
            if (dialogHandle != null) {
                dialogHandle.destroy();
            }
            dialogHandle = null;
            if (adContainer != null) {
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
            }
        }
        catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroyView() {
        getNativeAd().replaceAdListener(null);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        releaseAd();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAd();
    }

    public final void loadAd() {
        if (!ready) {
            return;
        }
        // The container is emptied only while the fragment is active, so a late call after the
        // activity finishes leaves the views alone.
        if (adContainer == null || !adsEnabled || getAppPref().isAdFree()) {
            if (isActive() && adContainer != null) {
                adContainer.setVisibility(View.GONE);
                adContainer.removeAllViews();
            }
            return;
        }

        if (adContainer != null && dialogHandle == null) {
            if (requested) {
                return;
            }
            requested = true;
            getNativeAd().replaceAdListener(new TaggedCallback(this, 21));
            getNativeAd().showNativeAd(requireActivity(), adsEnabled, adContainer, useCollapsible, useSmallSize, new ActionHandler(this, 3));
        }
    }

    public static void configure(AdFragment adFragment, FrameLayout adLayout, boolean adsEnabled, boolean small, boolean load, int mask) {
        // When bit 0x10 of the mask is set, the load flag defaults to true.
        boolean loadNow;
        // Example: mask = 0x10 loads even when load is false; mask = 0 follows load.
        if ((mask & 0x10) != 0x0) {
            loadNow = true;
        }
        else {
            loadNow = load;
        }

        adFragment.adsEnabled = adsEnabled;
        adFragment.adContainer = adLayout;
        adFragment.useSmallSize = small;
        // The collapsible layout is always switched on, whatever the caller wanted.
        adFragment.useCollapsible = true;
        adFragment.ready = true;
        if (loadNow) {
            adFragment.loadAd();
        }
    }
}
