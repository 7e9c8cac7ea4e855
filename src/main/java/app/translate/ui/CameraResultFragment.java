package app.translate.ui;

import translator.util.TranslatorUtils;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.AdBannerBinding;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityMainBilling;

import app.history.CameraBinding;
import app.ocr.AdFragment;
import contract.AdActivityContract;

import kotlin.jvm.internal.Intrinsics;

public final class CameraResultFragment extends HiltSubscriptionBase {
    public AdActivityContract listener;
    public CameraBinding binding;

    @Override
    public final void onTextResult(String outputText) {
        if (outputText != null) {
            Bundle result = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("text", outputText));
            // Delivers to a started listener right away, otherwise keeps the result for later
            q().setFragmentResult("setCameraText", result);
            // Level 2 is Log.VERBOSE, so the message string is only built when verbose logging is
            // on for this tag.
            if (Log.isLoggable("FragmentManager", 2)) {
                Log.v("FragmentManager", "Setting fragment result with key setCameraText and result " + result);
            }
            AdActivityContract activityContract = listener;
            if (activityContract != null) {
                // This cast assumes the host is ActivityMainBilling. Any other AdActivityContract
                // implementation throws ClassCastException here.
                ActivityMainBilling mainBillingActivity = (ActivityMainBilling) activityContract;
                if (mainBillingActivity.viewPosition != 0) {
                    mainBillingActivity.getBinding().viewPager.setCurrentItem(0);
                }
            }
        }
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(2131427397, container, false);
        int containerId = 2131230857;
        ConstraintLayout bannerAd = (ConstraintLayout) q4.b_2.i(2131230857, rootView);
        if (bannerAd != null) {
            containerId = 2131230860;
            if ((RelativeLayout) q4.b_2.i(2131230860, rootView) != null) {
                containerId = 2131231093;
                if ((RelativeLayout) q4.b_2.i(2131231093, rootView) != null) {
                    containerId = 2131231094;
                    ConstraintLayout nativeAd = (ConstraintLayout) q4.b_2.i(2131231094, rootView);
                    if (nativeAd != null) {
                        containerId = 2131231169;
                        View nativeLayout = q4.b_2.i(2131231169, rootView);
                        if (nativeLayout != null) {
                            AdBannerBinding nativeAdView = AdBannerBinding.bind(nativeLayout);
                            ScrollView scrollView;
                            this.binding = new CameraBinding(scrollView = (ScrollView) rootView, bannerAd, nativeAd, nativeAdView, 14);
                            Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                            return scrollView;
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(containerId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void G() {
        super.G();
        this.binding = null;
    }

    @Override
    public final void O(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.O(view, savedInstanceState);
        // The host activity must implement AdActivityContract, or this cast throws
        // ClassCastException.
        this.listener =
                (AdActivityContract) this.e0();

        CameraBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);

        FrameLayout nativeFrame = (FrameLayout) viewBinding.nativeAd.nativeFrame;
        Intrinsics.checkNotNullExpressionValue(nativeFrame, "nativeFrame");
        AdFragment.configure(this, nativeFrame, TranslatorUtils.cameraNativeAdEnabled, false, false, 8);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);

        ((ConstraintLayout) viewBinding.galleryOption).setOnClickListener(new ToggleClickListener(this, 0));
        ((ConstraintLayout) viewBinding.cameraOption).setOnClickListener(new ToggleClickListener(this, 1));
    }
}
