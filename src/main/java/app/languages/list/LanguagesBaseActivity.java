/*
 * Base class for the languages screen that fills its dependencies once from the generated
 * component. inject() requires the concrete instance to be ActivityLanguagesBilling. It assigns
 * eight fields: seven from the application-level parent component and the banner binding from the
 * activity-level component.
 */
package app.languages.list;

import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityLanguagesBilling;

import app.ads.BaseAdsActivity;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.ads.di.ActivityComponent;
import app.ads.di.AppComponent;
import app.billing.subscription.AdConfig;
import app.ui.binding.AdBannerView;
import utils.AnalyticsUtils;
import utils.AppPref;
import app.utils.ConnectivityUtils;
import app.utils.InputMethodHelper;

public abstract class LanguagesBaseActivity extends BaseAdsActivity {
    /**
     * Guards inject() so the fields are assigned only on the first call.
     */
    public boolean injected;

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            LanguagesEntryPoint entryPoint = (LanguagesEntryPoint) generatedComponent();
            // Any subclass other than ActivityLanguagesBilling fails here with ClassCastException.
            ActivityLanguagesBilling activityLanguagesBilling = (ActivityLanguagesBilling) this;
            ActivityComponent activityComponent = (ActivityComponent) entryPoint;
            AppComponent component = activityComponent.parentComponent;
            activityLanguagesBilling.appPrefs = (AppPref) component.appPrefProvider.get();
            // The field named adsRepository receives the analytics utility instance.
            activityLanguagesBilling.adsRepository = (AnalyticsUtils) component.analyticsUtilsProvider.get();
            activityLanguagesBilling.interstitialAdManager = (InterstitialAdManager) component.interstitialAdManagerProvider.get();
            activityLanguagesBilling.nativeAdManager = (NativeAdManager) component.nativeAdManagerProvider.get();
            activityLanguagesBilling.adConfig = (AdConfig) component.adConfigProvider.get();
            activityLanguagesBilling.connectivityUtils = (ConnectivityUtils) component.connectivityUtilsProvider.get();
            activityLanguagesBilling.binding = (AdBannerView) activityComponent.adBannerViewProvider.get();
            activityLanguagesBilling.inputUtils = (InputMethodHelper) component.inputMethodHelperProvider.get();
        }
    }
}
