/*
 * Fills an activity's dependencies when its context becomes available, picking the work by the
 * integer kind given at construction. Kinds 0, 1, 3 and 12 do the work inline: each checks and
 * sets a flag on the activity, then copies values from providers in the activity's generated
 * component into its fields. Kinds 2 and 4 to 11 call the activity's own inject(). Any other kind
 * sets up the AppCompat delegate instead. The kind must match the target's real class, since every
 * case casts the target to one class.
 */
package app.languages.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import kotlinx.coroutines.CoroutineScope;

import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityCamera;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityCameraHolder;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityFullScreen;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityHistory;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityHome;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityMainBilling;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivitySplashScreenBilling;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityTutorial;
import com.soldelor.translate.languagetranslator.languages.utils.billing.ActivitySubscription;

import app.ads.BaseActivity;
import app.ads.BaseAdsActivity;
import app.ads.di.ActivityComponent;
import app.ads.di.AppComponent;
import app.billing.subscription.AdConfig;
import app.billing.subscription.BaseSubscriptionActivity;
import app.billing.subscription.SubscriptionEntryPoint;
import app.ui.binding.FragmentBinding;
import utils.AnalyticsUtils;
import utils.AppPref;
import app.utils.ConnectivityUtils;

public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Selects the branch in onContextAvailable; any value outside 0 to 12 falls to the AppCompat
     * setup branch.
     */
    public final int kind;
    /**
     * The activity being set up; each case casts it to the class its kind names, so a mismatch
     * fails with ClassCastException.
     */
    public final AppCompatActivity target;

    public ActivityInjector(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }


    @Override
    public final void onContextAvailable(Context context) {
        // Each branch returns at once, so one call performs exactly one kind of setup.
        switch (this.kind) {
            case 0: {
                ActivityCamera activityCamera = (ActivityCamera) this.target;
                // The flag is set before any field is filled, so a repeated context-available
                // callback leaves the fields as they were first injected.
                if (!activityCamera.isInjected) {
                    activityCamera.isInjected = true;
                    // The generated component is read as an ActivityComponent, and its
                    // parentComponent supplies the application-wide providers used below.
                    AppComponent appComponent = ((ActivityComponent) (CameraEntryPoint) activityCamera.generatedComponent()).parentComponent;
                    activityCamera.coroutineScope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                    activityCamera.analyticsUtils = (AnalyticsUtils) appComponent.analyticsUtilsProvider.get();
                    ConnectivityUtils connectivityUtils = (ConnectivityUtils) appComponent.connectivityUtilsProvider.get();
                }
                return;
            }
            case 1: {
                ActivityCameraHolder activityCameraHolder = (ActivityCameraHolder) this.target;
                // For this kind only the flag is set and the component fetched; no field of the
                // activity is assigned.
                if (!activityCameraHolder.isInjected) {
                    activityCameraHolder.isInjected = true;
                    ((CameraHolderEntryPoint) activityCameraHolder.generatedComponent()).getClass();
                }
                return;
            }
            case 2:
                ((ActivityFullScreen) this.target).inject();
                return;
            case 3: {
                ActivityHistory historyActivity = (ActivityHistory) this.target;
                if (!historyActivity.injected) {
                    historyActivity.injected = true;
                    // Unlike kinds 0 and 12, the binding comes from the activity-level component's
                    // own provider, not from the parent component.
                    historyActivity.viewBinding = (FragmentBinding) ((ActivityComponent) (HistoryEntryPoint) historyActivity.generatedComponent()).fragmentBindingProvider.get();
                }
                return;
            }
            case 4:
                ((ActivityHome) this.target).inject();
                return;
            case 5:
                ((LanguagesBaseActivity) this.target).inject();
                return;
            case 6:
                ((ActivityMainBilling) this.target).inject();
                return;
            case 7:
                ((ActivitySplashScreenBilling) this.target).inject();
                return;
            case 8:
                ((ActivityTutorial) this.target).inject();
                return;
            case 9:
                ((BaseAdsActivity) this.target).inject();
                return;
            case 10:
                ((BaseActivity) this.target).inject();
                return;
            case 11:
                ((BaseSubscriptionActivity) this.target).inject();
                return;
            case 12: {
                ActivitySubscription activitySubscription = (ActivitySubscription) this.target;
                if (!activitySubscription.injected) {
                    activitySubscription.injected = true;
                    // Same parent-component lookup as kind 0; the subscription field is filled
                    // from the ad-config provider.
                    AppComponent appComponent = ((ActivityComponent) (SubscriptionEntryPoint) activitySubscription.generatedComponent()).parentComponent;
                    AppPref appPrefs = (AppPref) appComponent.appPrefProvider.get();
                    activitySubscription.appSubscription = (AdConfig) appComponent.adConfigProvider.get();
                }
                return;
            }
            // Any unlisted kind prepares AppCompat itself rather than injecting fields.
            default: {
                AppCompatActivity activity = this.target;
                AppCompatDelegate delegate = activity.getDelegate();
                // The view factory has to be in place before any view is inflated, so it is
                // installed ahead of the delegate's onCreate.
                delegate.installViewFactory();
                // The bundle saved under the "androidx:appcompat" key is consumed, so it is handed
                // out once; it is null when nothing was saved under that key.
                delegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
            }
        }
    }
}
