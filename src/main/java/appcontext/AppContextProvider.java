package appcontext;

import android.content.Context;

import adapters.BindingAdapters;

/** The application context (adapters.BindingAdapters) under the name TranslatorUtils reads it by. */
public final class AppContextProvider extends BindingAdapters {
    private AppContextProvider() {
    }

    public static Context get() {
        return getContext();
    }
}
