package app.listeners;

/**
 * The listener NativeAdManager holds for the screen waiting on its native ad.
 */
public interface InterstitialAdHolder {
    /** An ad has loaded and is cached; showNativeAd will show it. */
    void onAdLoaded();

    /** No ad came: not allowed (premium, offline, off) or the load failed. */
    void onAdFailed();

    /** Another listener took this one's place, or the screen let go of it. */
    void onDetached();
}
