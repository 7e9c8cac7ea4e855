package app.billing.subscription;

import android.content.Context;

import utils.AnalyticsUtils;
import utils.AppPref;

import kotlinx.coroutines.CoroutineScope;

/** The Play-Billing manager under the name the DI component and the screens give it. */
public final class AdConfig extends SubscriptionViewModel {
    public AdConfig(Context context, AppPref appPrefs, CoroutineScope coroutineScope, AnalyticsUtils adsRepository) {
        super(context, appPrefs, coroutineScope, adsRepository);
    }
}
