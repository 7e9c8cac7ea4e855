package app.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Sends the app's analytics events (button clicks, finished translations ...) to Firebase. */
public final class AdsRepository {
    public final FirebaseAnalytics firebaseAnalytics;

    public AdsRepository(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public final void logEvent(String event) {
        firebaseAnalytics.logEvent(event, new Bundle());
    }
}
