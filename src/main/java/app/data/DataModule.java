package app.data;

import android.content.Context;

/**
 * The application-context module of the app component: the providers build the system services,
 * the preferences and the database from its context.
 */
public final class DataModule {
    public final Context context;

    public DataModule(Context context) {
        this.context = context;
    }
}
