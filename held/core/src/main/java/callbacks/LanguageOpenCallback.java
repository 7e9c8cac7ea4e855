package callbacks;

import android.content.Context;

import app.ads.di.AppComponent;
import app.data.DataModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Callbacks that hold one target and pick their body by kind. Kind 12: MainApp's component
 * supplier, which builds the app component on the application context (the target).
 */
public final class LanguageOpenCallback implements ComponentSupplier {
    public final Object target;
    public final int kind;

    public LanguageOpenCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 12:
                return new AppComponent(new DataModule((Context) target));
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
