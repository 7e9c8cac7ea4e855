package app.billing.subscription;

import android.content.Context;

import app.utils.AdsRepository;
import app.utils.AppPrefs;

import kotlinx.coroutines.CoroutineScope;

/** The Play-Billing manager under the name the DI component and the screens give it. */
public final class AdConfig extends SubscriptionViewModel {
    public AdConfig(Context context, AppPrefs appPrefs, CoroutineScope coroutineScope, AdsRepository adsRepository) {
        super(context, appPrefs, coroutineScope, adsRepository);
    }
}
