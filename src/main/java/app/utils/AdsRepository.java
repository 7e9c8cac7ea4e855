package app.utils;

import android.content.Context;

import utils.AnalyticsUtils;

/** The analytics sender (utils.AnalyticsUtils) under the name the DI component and most screens give it. */
public final class AdsRepository extends AnalyticsUtils {
    public AdsRepository(Context context) {
        super(context);
    }
}
