package app.data;

import android.content.Context;

/**
 * The application-context module of the app component: the providers build the system services,
 * the preferences and the database from the context X.
 */
public final class DataModule {
    public final Context X;

    public DataModule(Context context) {
        this.X = context;
    }
}
