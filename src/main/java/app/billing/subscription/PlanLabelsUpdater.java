/*
 * Coroutine body that fills the three plan price labels on the subscription screen and brings the
 * highlighted plan in line with the view model's selection. It reads each price through
 * ActivitySubscription.findPlanPrice and keeps the special and popular trial periods on the
 * activity. It switches plans only when planType differs from the selection, and it finishes with
 * updateButtonText().
 */
package app.billing.subscription;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import android.widget.TextView;

import com.soldelor.translate.languagetranslator.languages.utils.billing.ActivitySubscription;

import app.ui.binding.SubscriptionBinding;

import kotlin.jvm.internal.Intrinsics;

import results.PriceResult;

import kotlin.jvm.functions.Function2;

public final class PlanLabelsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivitySubscription subscription;

    public PlanLabelsUpdater(ActivitySubscription activitySubscription, Continuation continuation) {
        super(2, continuation);
        this.subscription = activitySubscription;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each run uses a fresh instance from create(), which carries only the activity reference;
        // the scope argument is cast but not kept.
        return ((PlanLabelsUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlanLabelsUpdater(this.subscription, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ActivitySubscription activitySubscription = this.subscription;
        SubscriptionBinding binding = activitySubscription.binding;
        // A missing binding throws before any label has changed.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Periods are ISO 8601 durations: P1Y is one year, P6M six months and P1M one month, and
        // each plan id is looked up with its own period.
        PriceResult pair = ActivitySubscription.findPlanPrice(activitySubscription, "special_plan_id", "P1Y");
        String specialLabel = (String) pair.formattedPrice;
        activitySubscription.specialPrice = (String) pair.trialPeriod;
        ((TextView) binding.specialPlanLabel).setText(specialLabel);
        String standardLabel = (String) ActivitySubscription.findPlanPrice(activitySubscription, "standard_plan_id", "P1M").formattedPrice;
        ((TextView) binding.standardPlanLabel).setText(standardLabel);
        PriceResult popularPair = ActivitySubscription.findPlanPrice(activitySubscription, "popular_plan_id", "P6M");
        String popularLabel = (String) popularPair.formattedPrice;
        String popularPrice = (String) popularPair.trialPeriod;
        ((TextView) binding.popularPlanLabel).setText(popularLabel);
        activitySubscription.popularPrice = popularPrice;
        // The selected id maps to planType as follows: standard is 0, popular is 1, and any other
        // id, including an empty one, falls to special at 2. Example: selection "popular_plan_id"
        // with planType 2 calls selectPopularPlan(), while with planType 1 no select call is made.
        String planId = ((PlanSelection) activitySubscription.getAppSubscription().subscriptionPrice.getValue()).planId;
        if (Intrinsics.areEqual(planId, "standard_plan_id")) {
            if (activitySubscription.planType != 0) {
                activitySubscription.selectStandardPlan();
            }
        } else if (Intrinsics.areEqual(planId, "popular_plan_id")) {
            if (activitySubscription.planType != 1) {
                activitySubscription.selectPopularPlan();
            }
        } else if (activitySubscription.planType != 2) {
            activitySubscription.selectSpecialPlan();
        }
        // Runs in every case, after the labels and the plan choice are settled.
        activitySubscription.updateButtonText();
        return Unit.INSTANCE;
    }
}
