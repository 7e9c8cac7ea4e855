/*
 * Receives recognized text, inflates a scroll layout with banner and native-ad slots plus two
 * option buttons, and wires those buttons to ToggleClickListener. onTextResult posts each non-null
 * text to the parent fragment manager under the key setCameraText. When the host is
 * ActivityMainBilling, onTextResult also moves its pager back to page 0. The binding exists only
 * between onCreateView and onDestroyView. The listener is set in onViewCreated, so a result that
 * arrives before then is still posted but the page switch is skipped.
 */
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
import androidx.viewbinding.ViewBindings;

import app.ui.binding.AdBannerBinding;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityMainBilling;

import app.history.CameraBinding;
import app.ocr.AdFragment;
import contract.AdActivityContract;

import kotlin.jvm.internal.Intrinsics;

public final class CameraResultFragment extends HiltSubscriptionBase {
    /**
     * Set in onViewCreated from the host activity; while it is still null, onTextResult posts the
     * result but leaves the pager alone.
     */
    public AdActivityContract listener;
    /**
     * Assigned in onCreateView and cleared in onDestroyView; onViewCreated asserts it is non-null.
     */
    public CameraBinding binding;

    @Override
    public final void onTextResult(String outputText) {
        // A null result is dropped: nothing is posted and the pager stays where it is.
        if (outputText != null) {
            Bundle result = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("text", outputText));
            // Delivers to a started listener right away, otherwise keeps the result for later
            getParentFragmentManager().setFragmentResult("setCameraText", result);
            // Priority 2 is Log.VERBOSE, so the result is echoed to logcat only when verbose
            // logging is on for the FragmentManager tag.
            if (Log.isLoggable("FragmentManager", 2)) {
                Log.v("FragmentManager", "Setting fragment result with key setCameraText and result " + result);
            }
            AdActivityContract activityContract = listener;
            if (activityContract != null) {
                // Unchecked cast: a listener that is not an ActivityMainBilling throws
                // ClassCastException here.
                ActivityMainBilling mainBillingActivity = (ActivityMainBilling) activityContract;
                // The pager is moved only when it is not already on page 0, e.g. from page 1 it
                // jumps back to 0.
                if (mainBillingActivity.viewPosition != 0) {
                    mainBillingActivity.getBinding().viewPager.setCurrentItem(0);
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching, because the fragment manager adds the returned root itself.
        View rootView = inflater.inflate(2131427397, container, false);
        // containerId always holds the id being looked up, and each successful lookup advances it
        // to the next id, so the exception below names the first required child that was missing.
        int containerId = 2131230857;
        ConstraintLayout bannerAd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131230857);
        if (bannerAd != null) {
            containerId = 2131230860;
            // Both RelativeLayouts are only checked for presence here; they are not passed to the
            // binding.
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131230860) != null) {
                containerId = 2131231093;
                if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131231093) != null) {
                    containerId = 2131231094;
                    ConstraintLayout nativeAd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231094);
                    if (nativeAd != null) {
                        containerId = 2131231169;
                        View nativeLayout = ViewBindings.findChildViewById(rootView, 2131231169);
                        if (nativeLayout != null) {
                            AdBannerBinding nativeAdView = AdBannerBinding.bind(nativeLayout);
                            ScrollView scrollView;
                            // The root itself must be a ScrollView, or the cast throws
                            // ClassCastException.
                            this.binding = new CameraBinding(scrollView = (ScrollView) rootView, bannerAd, nativeAd, nativeAdView, 14);
                            Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                            return scrollView;
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(containerId);
        // Reached when any required child is missing; getResourceName turns the id into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding the destroyed view tree while it
        // lives on without a view.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.listener =
                (AdActivityContract) this.requireActivity();

        CameraBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);

        FrameLayout nativeFrame = (FrameLayout) viewBinding.nativeAd.nativeFrame;
        Intrinsics.checkNotNullExpressionValue(nativeFrame, "nativeFrame");
        AdFragment.configure(this, nativeFrame, TranslatorUtils.cameraNativeAdEnabled, false, false, 8);
        // The binding is read and checked again before wiring the buttons: gallery gets
        // ToggleClickListener mode 0 and camera mode 1, which set useDirectCamera to false and
        // true before the permission check.
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);

        ((ConstraintLayout) viewBinding.galleryOption).setOnClickListener(new ToggleClickListener(this, 0));
        ((ConstraintLayout) viewBinding.cameraOption).setOnClickListener(new ToggleClickListener(this, 1));
    }
}
