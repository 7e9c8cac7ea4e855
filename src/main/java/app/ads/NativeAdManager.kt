/*
 * Loads one Google Mobile Ads native ad at a time, keeps it until a screen shows it, and tells an
 * InterstitialAdHolder how each load ended. showNativeAd inflates a layout and fills it through
 * populateAdView or populateSimpleAdView. It then hands the ad to the caller, clears it, and may
 * call loadAd for the next one. loadAd uses loadState to stop requests from overlapping, and
 * starts the request on the UI thread from an IO coroutine.
 */
package app.ads

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import app.listeners.InterstitialAdHolder
import utils.AppPref
import app.utils.ConnectivityUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.soldelor.translate.languagetranslator.languages.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import translator.util.TranslatorUtils

class NativeAdManager(
    private val appPref: AppPref,
    private val connectivityUtils: ConnectivityUtils
) {
    /**
     * The loaded ad waiting to be shown. showNativeAd sets it back to null once it is displayed,
     * and loadAd starts a request only while it is null.
     */
    var nativeAd: NativeAd? = null
    /**
     * Receives onAdLoaded and onAdFailed from loads, and onDetached when replaceAdListener swaps
     * it out. While it is null, results go unreported.
     */
    var adListener: InterstitialAdHolder? = null
    /**
     * 1 means no request is in flight and 2 means one is running. loadAd returns early unless it
     * is 1, and every outcome (success, failure, a finishing activity or a coroutine exception)
     * sets it back to 1.
     */
    var loadState = 1
    /**
     * Set to the current wall-clock time each time a load coroutine starts.
     */
    var lastLoadTime = 0L
    /**
     * Incremented on each failed load and taken modulo adUnitIds.size to pick the next unit, so it
     * grows without reset.
     */
    var retryCount = 0
    /**
     * Each entry is a resource id that getString resolves to the ad unit string passed to
     * AdLoader.Builder.
     */
    private val adUnitIds = listOf(
        2131820574,
        2131820575
    )

    /**
     * Only reports failure to the held listener, posted to the UI thread because the coroutine
     * handler may run off it.
     */
    fun reportFailureOnUiThread(activity: Activity) {
        activity.runOnUiThread { adListener?.onAdFailed() }
    }

    /**
     * Binds the full layout's assets, the media view included. Each text or icon asset the ad
     * lacks is hidden, and each one it has is filled and shown, so the layout collapses around
     * missing assets.
     */
    fun populateAdView(ad: NativeAd, view: NativeAdView) {
        try {
            // The !! makes a layout without ad_media throw, which the catch below absorbs, so
            // nothing is bound and setNativeAd is never reached.
            val mediaView: MediaView = view.findViewById(R.id.ad_media)!!
            view.mediaView = mediaView
            view.headlineView = view.findViewById(R.id.ad_headline)
            view.bodyView = view.findViewById(R.id.ad_body)
            view.callToActionView = view.findViewById(R.id.ad_call_to_action)
            view.iconView = view.findViewById(R.id.ad_app_icon)
            if (ad.headline == null) {
                view.headlineView?.visibility = View.GONE
            } else {
                view.headlineView?.visibility = View.VISIBLE
                (view.headlineView as AppCompatTextView).text = ad.headline
            }
            if (ad.body == null) {
                view.bodyView?.visibility = View.GONE
            } else {
                view.bodyView?.visibility = View.VISIBLE
                (view.bodyView as AppCompatTextView).text = ad.body
            }
            if (ad.callToAction == null) {
                view.callToActionView?.visibility = View.GONE
            } else {
                view.callToActionView?.visibility = View.VISIBLE
                (view.callToActionView as Button).text = ad.callToAction
            }
            if (ad.icon == null) {
                view.iconView?.visibility = View.GONE
            } else {
                (view.iconView as ImageView).setImageDrawable(ad.icon?.drawable)
                view.iconView?.visibility = View.VISIBLE
            }
            // Attaches the ad only after all asset views are assigned and filled.
            view.setNativeAd(ad)
        } catch (_: Exception) {
        }
    }

    /**
     * Does the same binding as populateAdView but with no media view, for the layout showNativeAd
     * picks when simple is true.
     */
    fun populateSimpleAdView(ad: NativeAd, view: NativeAdView) {
        try {
            view.headlineView = view.findViewById(R.id.ad_headline)
            view.bodyView = view.findViewById(R.id.ad_body)
            view.callToActionView = view.findViewById(R.id.ad_call_to_action)
            view.iconView = view.findViewById(R.id.ad_app_icon)
            if (ad.headline == null) {
                view.headlineView?.visibility = View.GONE
            } else {
                view.headlineView?.visibility = View.VISIBLE
                (view.headlineView as AppCompatTextView).text = ad.headline
            }
            if (ad.body == null) {
                view.bodyView?.visibility = View.GONE
            } else {
                view.bodyView?.visibility = View.VISIBLE
                (view.bodyView as AppCompatTextView).text = ad.body
            }
            if (ad.callToAction == null) {
                view.callToActionView?.visibility = View.GONE
            } else {
                view.callToActionView?.visibility = View.VISIBLE
                (view.callToActionView as Button).text = ad.callToAction
            }
            if (ad.icon == null) {
                view.iconView?.visibility = View.GONE
            } else {
                (view.iconView as ImageView).setImageDrawable(ad.icon?.drawable)
                view.iconView?.visibility = View.VISIBLE
            }
            view.setNativeAd(ad)
        } catch (_: Exception) {
        }
    }

    fun showNativeAd(
        context: Activity,
        allowShow: Boolean,
        nativeLayout: FrameLayout,
        allowLoad: Boolean,
        simple: Boolean,
        onShown: (NativeAd) -> Unit
    ) {
        // Premium users, or a caller that disallows showing, go straight to loadAd at the end.
        // loadAd then reports failure to the listener, since the same conditions block loading.
        if (allowShow && !appPref.isPremium()) {
            val ad = nativeAd
            if (ad != null) {
                try {
                    // Keeps the ad's child views from taking focus.
                    nativeLayout.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                    val inflater = LayoutInflater.from(context)
                    // simple chooses new_ad_native_view_1, otherwise new_ad_native_view. The
                    // layout is inflated without a parent and attached below.
                    val layout = inflater.inflate(
                        if (simple) R.layout.new_ad_native_view_1 else R.layout.new_ad_native_view, null
                    )
                    val nativeView: NativeAdView = layout.findViewById(R.id.native_view)!!
                    if (simple) populateSimpleAdView(ad, nativeView) else populateAdView(ad, nativeView)
                    nativeLayout.visibility = View.VISIBLE
                    // Clears any earlier ad so the container holds exactly one.
                    nativeLayout.removeAllViews()
                    nativeLayout.addView(layout)
                    onShown(ad)
                    // Each held ad is shown once, and clearing it also lets the following loadAd
                    // pass its nativeAd == null check.
                    nativeAd = null
                    // The next ad is fetched right away only when the caller allows it and
                    // TranslatorUtils.interstitialEnabled is set. Any exception above returns
                    // without loading.
                    if (allowLoad && TranslatorUtils.interstitialEnabled) {
                        loadAd(context, allowShow)
                    }
                    return
                } catch (_: Exception) {
                    return
                }
            }
        }
        // Reached when no ad is held or showing is not allowed.
        loadAd(context, allowShow)
    }

    /**
     * If loading isn't permitted (disallowed, premium or offline), the held listener is told
     * it failed, on the caller's thread.
     */
    fun loadAd(activity: Activity, allowNativeAds: Boolean) {
        try {
            if (allowNativeAds && !appPref.isPremium() && connectivityUtils.isConnected()) {
                // While an ad is already held, nothing happens and the listener is not called.
                if (nativeAd == null) {
                    if (loadState != 1) {
                        return
                    }
                    loadState = 2
                    // Resets loadState and reports failure if the coroutine throws, so an
                    // exception doesn't leave loadState stuck at 2.
                    val handler = CoroutineExceptionHandler { _, _ ->
                        loadState = 1
                        reportFailureOnUiThread(activity)
                    }
                    CoroutineScope(Dispatchers.IO + handler).launch {
                        lastLoadTime = System.currentTimeMillis()
                        // A finishing activity only resets the state: no request is made and no
                        // listener is told.
                        if (activity.isFinishing) {
                            loadState = 1
                        }
                        // The ad unit ids are tried in turn, the next one after each failure.
                        else activity.runOnUiThread {
                            // Example: retryCount 0 uses adUnitIds[0]. After one failure it is 1
                            // and picks adUnitIds[1], and after a second, 2 % 2 = 0 returns to the
                            // first.
                            AdLoader.Builder(activity, activity.getString(adUnitIds[retryCount % adUnitIds.size]))
                                .forNativeAd { ad ->
                                    nativeAd = ad
                                    loadState = 1
                                    adListener?.onAdLoaded()
                                }
                                .withAdListener(object : AdListener() {
                                    override fun onAdFailedToLoad(error: LoadAdError) {
                                        // Failure advances the ad unit for the next attempt, but
                                        // no retry is started here.
                                        retryCount++
                                        loadState = 1
                                        adListener?.onAdFailed()
                                    }
                                })
                                .build()
                                .loadAd(AdRequest.Builder().build())
                        }
                    }
                }
            } else {
                adListener?.onAdFailed()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The old holder is told onDetached before being replaced, and passing null just detaches it.
     */
    fun replaceAdListener(holder: InterstitialAdHolder?) {
        adListener?.onDetached()
        adListener = holder
    }
}
