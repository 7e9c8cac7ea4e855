package utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Sends the app's analytics events (button clicks, finished translations ...) to Firebase. */
public class AnalyticsUtils {
    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsUtils(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public final void logEvent(String event) {
        firebaseAnalytics.logEvent(event, new Bundle());
    }
}
