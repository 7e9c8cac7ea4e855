/*
 * Shows a screen for choosing one of three subscription plans. It tracks which plan is selected
 * and sets the continue button's label by comparing that choice with the plan held in the billing
 * state. onCreate inflates the layout, checks every needed view, builds the binding, observes the
 * billing state, attaches one shared click listener, selects the popular plan by default and
 * launches two coroutines. The select methods share planType, popularPrice and specialPrice with
 * updateButtonText, which each of them calls last. findPlanPrice reads productDetailsMap to turn a
 * product's pricing phases into a display price and a trial length, while Hilt component and
 * saved-state plumbing is set up lazily and released in onDestroy.
 */
package com.soldelor.translate.languagetranslator.languages.utils.billing;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import app.ui.binding.SubscriptionBinding;

import callbacks.ObserverAdapter;

import app.languages.list.ActivityInjector;
import app.languages.list.ClickDispatcher;

import app.billing.subscription.AdConfig;
import app.billing.subscription.BillingState;
import app.billing.subscription.ProductDetailsLoader;
import app.billing.subscription.SubscriptionStarter;

import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import kotlin.text.StringsKt;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ads.BaseActivity;

import results.PriceResult;

import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LiveData;
import java.util.Map;

import kotlin.collections.MapsKt;

import util.ViewFinder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


public final class ActivitySubscription extends BaseActivity implements GeneratedComponentManager<Object> {
    public static final int DEFAULT_FLAG = 0;
    public SavedStateHandleHolder savedStateHolder;
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public SubscriptionBinding binding;
    public AdConfig appSubscription;
    public boolean isFromSplash;
    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Maps a product id to its ProductDetails; it starts empty, so findPlanPrice returns two empty
     * strings until the map is replaced.
     */
    public java.util.Map productDetailsMap = MapsKt.emptyMap();
    /**
     * Selected plan: 0 standard, 1 popular, 2 special, and -1 before any select call.
     */
    public int planType = -1;
    /**
     * Offer text for the special plan; when empty, selectSpecialPlan hides the offer views.
     * updateButtonText clears it once the selected plan is the held one.
     */
    public String specialPrice = "";
    public String popularPrice = "";
    /**
     * One listener instance shared by the continue button, the three plan layouts, the link text
     * and the close button.
     */
    public final ClickDispatcher clickListener = new ClickDispatcher(this, 9);

    public ActivitySubscription() {
        // Listeners added here run once a context is attached, which on a ComponentActivity
        // happens before onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 12));
    }

    // Returns the price for the given billing period and the length of the free trial phase, if any.
    public static final PriceResult findPlanPrice(ActivitySubscription subscription, String productId, String billingPeriod) {
        // Null when the id is unknown or the map is still empty; both cases fall through to a
        // result of two empty strings.
        ProductDetails productDetails = (ProductDetails) subscription.productDetailsMap.get(productId);
        String formattedPrice = "";
        String trialPeriod = "";
        Iterator offerIterator;
        if (productDetails != null && productDetails.getSubscriptionOfferDetails() != null) {
            offerIterator = productDetails.getSubscriptionOfferDetails().iterator();

            // Every offer and every phase is scanned, so when several phases match, the last one
            // seen wins.
            while (offerIterator.hasNext()) {
                SubscriptionOfferDetails offer = (SubscriptionOfferDetails) offerIterator.next();
                Iterator phaseIterator = offer.getPricingPhases().getPricingPhaseList().iterator();

                while (phaseIterator.hasNext()) {
                    PricingPhase pricingPhase = (PricingPhase) phaseIterator.next();
                    String currentBillingPeriod = pricingPhase.getBillingPeriod();
                    String phasePrice = pricingPhase.getFormattedPrice();
                    if (Intrinsics.areEqual(currentBillingPeriod, billingPeriod)) {
                        // Drops a trailing ".00", so "$4.00" becomes "$4" while "$4.50" stays as
                        // it is; the match is case-sensitive.
                        if (StringsKt.endsWith(phasePrice, ".00", false)) {
                            phasePrice = phasePrice.substring(0, phasePrice.length() - 3);
                        }
                        formattedPrice = phasePrice;
                    } else if (Intrinsics.areEqual(phasePrice, "Free")) {
                        trialPeriod = currentBillingPeriod.replace("P", "").replace("D", "");
                    }
                }
            }
        }

        return new PriceResult(formattedPrice, trialPeriod);
    }

    public final void updateButtonText() {
        TextView tvContinue;
        boolean isActive;
        try {
            // binding is read here without the lateinit check; if it is still null, the exception
            // is caught below and the label is left unchanged.
            tvContinue = (TextView) binding.continueButton;
            String currentPlanId;
            // Maps planType to the id compared with the billing state; both -1 and 2 map to the
            // special plan id.
            switch (planType) {
                case 0:
                    currentPlanId = "standard_plan_id";
                    break;
                case 1:
                    currentPlanId = "popular_plan_id";
                    break;
                default:
                    currentPlanId = "special_plan_id";
            }
            // getAppSubscription throws before injection, which also lands in the catch and
            // returns without touching the button.
            isActive = Intrinsics.areEqual(((BillingState) getAppSubscription().stateHolder.stateFlow.getValue()).planId, currentPlanId);
        } catch (Exception ignored) {
            return;
        }

        try {
            // The selected plan is already the held plan, so prices are cleared and the offer
            // views hidden (8 is View.GONE). With the prices empty, later select calls hide the
            // offer views for both offer plans.
            if (isActive) {
                specialPrice = "";
                popularPrice = "";
                ((TextView) binding.offerText).setVisibility(8);
                ((TextView) binding.offerLabel).setVisibility(8);
                tvContinue.setText(getString(2131820604));
            } else if (Intrinsics.areEqual(((BillingState) getAppSubscription().stateHolder.stateFlow.getValue()).planId, "")) {
                String buttonText;
                if (popularPrice.length() > 0 && planType == 1) {
                    buttonText = getString(2131820885);
                } else if (specialPrice.length() > 0 && planType == 2) {
                    buttonText = getString(2131820885);
                } else {
                    buttonText = getString(2131820630);
                }

                tvContinue.setText(buttonText);
            } else if (getAppSubscription().hasActivePlan()) {
                tvContinue.setText(getString(2131821124));
            } else {
                // Fallback: plans 1 and 2 get the offer label, while 0 and -1 get the plain one.
                tvContinue.setText(planType != -1 && planType != 0 ? getString(2131820885) : getString(2131820630));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Makes the popular plan the selection and restyles the three cards so only it is highlighted.
     * The button text set here is overwritten by updateButtonText whenever the billing state can
     * be read.
     */
    public final void selectPopularPlan() {
        planType = 1;
        SubscriptionBinding binding = this.binding;
        // Kotlin lateinit check: a call before onCreate has built the binding throws
        // UninitializedPropertyAccessException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // 0 is View.VISIBLE and 8 is View.GONE; the offer text is the price followed by a suffix
        // string.
        if (this.popularPrice.length() == 0) {
            binding.offerText.setVisibility(8);
            binding.offerLabel.setVisibility(8);
            binding.continueButton.setText(2131820630);
        } else {
            binding.offerText.setVisibility(0);
            binding.offerLabel.setVisibility(0);
            binding.offerText.setText(this.popularPrice + " " + getString(2131820634));
            binding.continueButton.setText(2131820885);
        }

        int textColor = Color.parseColor("#000000");
        binding.standardTitleText.setTextColor(textColor);
        binding.standardDurationText.setTextColor(textColor);
        binding.standardPriceText.setTextColor(textColor);
        binding.specialTitleText.setTextColor(textColor);
        binding.specialDurationText.setTextColor(textColor);
        binding.specialPriceText.setTextColor(textColor);
        // -1 is the int value of opaque white (0xFFFFFFFF), used for the selected card's text.
        binding.popularTitleText.setTextColor(-1);
        binding.popularDurationText.setTextColor(-1);
        binding.popularPriceText.setTextColor(-1);
        // The selected card gets one background and the other two share another; all three are set
        // so no earlier highlight remains.
        binding.standardPlanLayout.setBackgroundResource(2131165319);
        binding.popularPlanLayout.setBackgroundResource(2131165317);
        binding.specialPlanLayout.setBackgroundResource(2131165319);
        // Runs last because it reads the planType set at the top.
        this.updateButtonText();
    }

    /**
     * Same steps as selectPopularPlan with the popular and special cards swapped, driven by
     * specialPrice.
     */
    public final void selectSpecialPlan() {
        planType = 2;
        SubscriptionBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        if (this.specialPrice.length() == 0) {
            binding.offerText.setVisibility(8);
            binding.offerLabel.setVisibility(8);
            binding.continueButton.setText(2131820630);
        } else {
            binding.offerText.setVisibility(0);
            binding.offerLabel.setVisibility(0);
            binding.offerText.setText(this.specialPrice + " " + getString(2131820634));
            binding.continueButton.setText(2131820885);
        }

        int textColor = Color.parseColor("#000000");
        binding.standardTitleText.setTextColor(textColor);
        binding.standardDurationText.setTextColor(textColor);
        binding.standardPriceText.setTextColor(textColor);
        binding.popularTitleText.setTextColor(textColor);
        binding.popularDurationText.setTextColor(textColor);
        binding.popularPriceText.setTextColor(textColor);
        binding.specialTitleText.setTextColor(-1);
        binding.specialDurationText.setTextColor(-1);
        binding.specialPriceText.setTextColor(-1);
        binding.standardPlanLayout.setBackgroundResource(2131165319);
        binding.popularPlanLayout.setBackgroundResource(2131165319);
        binding.specialPlanLayout.setBackgroundResource(2131165317);
        this.updateButtonText();
    }

    /**
     * Unlike the other two, the standard plan always hides the offer views, whatever prices are
     * stored.
     */
    public final void selectStandardPlan() {
        planType = 0;
        SubscriptionBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.offerText.setVisibility(8);
        binding.offerLabel.setVisibility(8);
        binding.continueButton.setText(2131820630);
        int textColor = Color.parseColor("#000000");
        binding.popularTitleText.setTextColor(textColor);
        binding.popularDurationText.setTextColor(textColor);
        binding.popularPriceText.setTextColor(textColor);
        binding.specialTitleText.setTextColor(textColor);
        binding.specialDurationText.setTextColor(textColor);
        binding.specialPriceText.setTextColor(textColor);
        binding.standardTitleText.setTextColor(-1);
        binding.standardDurationText.setTextColor(-1);
        binding.standardPriceText.setTextColor(-1);
        binding.standardPlanLayout.setBackgroundResource(2131165317);
        binding.popularPlanLayout.setBackgroundResource(2131165319);
        binding.specialPlanLayout.setBackgroundResource(2131165319);
        this.updateButtonText();
    }

    /**
     * Double-checked locking: the first check keeps later calls lock-free, and the second, inside
     * the lock, stops two threads from each creating a manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object getComponent() {
        // Hilt's generated component for this activity, created on first use through
        // getComponentManager.
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can supply injected view models, with the default
        // factory used for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** The plan held, as LiveData (AdConfig.stateHolder). */
    public final LiveData getStateHolder() {
        // Goes through getAppSubscription, so it throws if called before injection has set
        // appSubscription.
        return getAppSubscription().stateHolder;
    }

    /**
     * Lateinit-style getter: returns the injected AdConfig or throws
     * UninitializedPropertyAccessException if it was never set.
     */
    public final AdConfig getAppSubscription() {
        AdConfig adConfig = this.appSubscription;
        if (adConfig != null) {
            return adConfig;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appSubscription");
        throw null;
    }

    public final void initSavedStateHolder(Bundle bundle) {
        // This is the only call to super.onCreate, so onCreate must run this method exactly once
        // and before any other setup.
        super.onCreate(bundle);
        // The holder is fetched only when the application exposes a generated component; otherwise
        // it stays null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given fresh view-model creation extras.
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.initSavedStateHolder(bundle);
        // Inflated without a parent; the root becomes the content view only after every child
        // check passes.
        View view = this.getLayoutInflater().inflate(2131427364, null, false);
        int viewId;

        // Every view of the layout must be present; the first missing one is reported by its resource name.
        bind: {
            // viewId is set before each lookup so that after a break it still names the missing
            // view.
            viewId = 2131230850;
            TextView continueButton = (TextView) ViewFinder.findChildView(viewId, view);
            if (continueButton == null) break bind;
            viewId = 2131230862;
            // Some views are only checked for presence and not kept; the binding receives just the
            // ones stored in locals.
            if ((TextView) ViewFinder.findChildView(viewId, view) == null) break bind;
            viewId = 2131230985;
            TextView offerText = (TextView) ViewFinder.findChildView(viewId, view);
            if (offerText == null) break bind;
            viewId = 2131230986;
            TextView offerLabel = (TextView) ViewFinder.findChildView(viewId, view);
            if (offerLabel == null) break bind;
            viewId = 2131231018;
            if ((ImageView) ViewFinder.findChildView(viewId, view) == null) break bind;
            viewId = 2131231019;
            if ((TextView) ViewFinder.findChildView(viewId, view) == null) break bind;
            viewId = 2131231020;
            if ((ImageView) ViewFinder.findChildView(viewId, view) == null) break bind;
            viewId = 2131231021;
            if ((TextView) ViewFinder.findChildView(viewId, view) == null) break bind;
            viewId = 2131231022;
            if ((ImageView) ViewFinder.findChildView(viewId, view) == null) break bind;
            viewId = 2131231023;
            if ((TextView) ViewFinder.findChildView(viewId, view) == null) break bind;
            viewId = 2131231044;
            ImageView closeButton = (ImageView) ViewFinder.findChildView(viewId, view);
            if (closeButton == null) break bind;
            viewId = 2131231054;
            if ((ImageView) ViewFinder.findChildView(viewId, view) == null) break bind;
            viewId = 2131231063;
            if ((ImageView) ViewFinder.findChildView(viewId, view) == null) break bind;
            viewId = 2131231064;
            if ((ImageView) ViewFinder.findChildView(viewId, view) == null) break bind;
            viewId = 2131231201;
            if ((ConstraintLayout) ViewFinder.findChildView(viewId, view) == null) break bind;
            viewId = 2131231202;
            if ((ConstraintLayout) ViewFinder.findChildView(viewId, view) == null) break bind;
            viewId = 2131231203;
            if ((ConstraintLayout) ViewFinder.findChildView(viewId, view) == null) break bind;
            viewId = 2131231244;
            ConstraintLayout popularPlanLayout = (ConstraintLayout) ViewFinder.findChildView(viewId, view);
            if (popularPlanLayout == null) break bind;
            viewId = 2131231252;
            if ((TextView) ViewFinder.findChildView(viewId, view) == null) break bind;
            viewId = 2131231314;
            if ((TextView) ViewFinder.findChildView(viewId, view) == null) break bind;
            viewId = 2131231315;
            if ((TextView) ViewFinder.findChildView(viewId, view) == null) break bind;
            viewId = 2131231361;
            ConstraintLayout specialPlanLayout = (ConstraintLayout) ViewFinder.findChildView(viewId, view);
            if (specialPlanLayout == null) break bind;
            viewId = 2131231375;
            ConstraintLayout standardPlanLayout = (ConstraintLayout) ViewFinder.findChildView(viewId, view);
            if (standardPlanLayout == null) break bind;
            viewId = 2131231405;
            TextView linkText = (TextView) ViewFinder.findChildView(viewId, view);
            if (linkText == null) break bind;
            viewId = 2131231433;
            if ((ImageView) ViewFinder.findChildView(viewId, view) == null) break bind;
            viewId = 2131231485;
            TextView popularTitleText = (TextView) ViewFinder.findChildView(viewId, view);
            if (popularTitleText == null) break bind;
            viewId = 2131231486;
            TextView popularPriceText = (TextView) ViewFinder.findChildView(viewId, view);
            if (popularPriceText == null) break bind;
            viewId = 2131231487;
            TextView popularDurationText = (TextView) ViewFinder.findChildView(viewId, view);
            if (popularDurationText == null) break bind;
            viewId = 2131231492;
            TextView specialTitleText = (TextView) ViewFinder.findChildView(viewId, view);
            if (specialTitleText == null) break bind;
            viewId = 2131231493;
            TextView specialPriceText = (TextView) ViewFinder.findChildView(viewId, view);
            if (specialPriceText == null) break bind;
            viewId = 2131231494;
            TextView specialDurationText = (TextView) ViewFinder.findChildView(viewId, view);
            if (specialDurationText == null) break bind;
            viewId = 2131231495;
            TextView standardTitleText = (TextView) ViewFinder.findChildView(viewId, view);
            if (standardTitleText == null) break bind;
            viewId = 2131231496;
            TextView standardPriceText = (TextView) ViewFinder.findChildView(viewId, view);
            if (standardPriceText == null) break bind;
            viewId = 2131231497;
            TextView standardDurationText = (TextView) ViewFinder.findChildView(viewId, view);
            if (standardDurationText == null) break bind;

            // The cast requires the layout root to be a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) view;
            this.binding = new SubscriptionBinding(root, continueButton, offerText, offerLabel,
                    closeButton, popularPlanLayout, specialPlanLayout, standardPlanLayout, linkText,
                    popularTitleText, popularPriceText, popularDurationText, specialTitleText,
                    specialPriceText, specialDurationText, standardTitleText, standardPriceText,
                    standardDurationText);
            this.setContentView(root);
            // Missing extras or a missing key leave isFromSplash false.
            Bundle extras = this.getIntent().getExtras();
            if (extras != null) {
                this.isFromSplash = extras.getBoolean("IsFromSplash", false);
            }

            try {
                // The observer is tied to this activity's lifecycle. Any exception, such as
                // appSubscription not yet being injected, is swallowed, and the screen then runs
                // without state updates.
                this.getStateHolder().observe(this, new ObserverAdapter(this, 2));
            } catch (Exception ignored) {
            }

            SubscriptionBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.continueButton.setOnClickListener(this.clickListener);
            binding.standardPlanLayout.setOnClickListener(this.clickListener);
            binding.popularPlanLayout.setOnClickListener(this.clickListener);
            binding.specialPlanLayout.setOnClickListener(this.clickListener);
            // The popular plan is the default selection; this call needs the binding assigned
            // above.
            this.selectPopularPlan();
            binding.linkText.setOnClickListener(this.clickListener);
            binding.closeButton.setOnClickListener(this.clickListener);
            AdConfig adConfig = this.getAppSubscription();
            // Launched on adConfig's own scope, so it is not cancelled with this activity, unlike
            // the next launch on the lifecycle scope, which ends when the activity is destroyed.
            BuildersKt.launch(adConfig.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductDetailsLoader(adConfig, null));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionStarter(this, null));
            return;
        }

        // Reached only through a break in the block above; getResourceName turns the missing id
        // into its readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // savedStateHolder is set only when the application is a GeneratedComponentManager, so it
        // may still be null here.
        if (savedStateHolder != null) {
            // Releases the saved-state holder after the superclass teardown has run.
            savedStateHolder.clear();
        }
    }
}
