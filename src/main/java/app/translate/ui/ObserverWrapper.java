/*
 * Adapts a Kotlin Function1 to a LiveData Observer: onChanged passes each value straight to the
 * callback. Both kind branches behave identically in every method.
 */
package app.translate.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer
{
    public final int kind;
    /**
     * Gives the wrapper its identity: equals and hashCode both come from this callback.
     */
    public final Function1 callback;

    public ObserverWrapper(int n, Function1 callback) {
        this.kind = n;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object g) {
        switch (this.kind) {
            default: {
                this.callback.invoke(g);
                return;
            }
            case 0: {
                this.callback.invoke(g);
                return;
            }
        }
    }

    public final Function1 getCallback() {
        switch (this.kind) {
            default: {
                return this.callback;
            }
            case 0: {
                return this.callback;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        switch (this.kind) {
            default: {
                // Two wrappers around equal callbacks are equal whatever their kind, and hashCode
                // agrees because it also comes from the callback.
                return (o instanceof Observer && o instanceof ObserverWrapper && Intrinsics.areEqual(this.callback, ((ObserverWrapper) o).getCallback()));
            }
            case 0: {
                return o instanceof Observer && o instanceof ObserverWrapper && Intrinsics.areEqual(this.callback, ((ObserverWrapper) o).getCallback());

            }
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            default: {
                return this.callback.hashCode();
            }
            case 0: {
                return this.callback.hashCode();
            }
        }
    }
}
