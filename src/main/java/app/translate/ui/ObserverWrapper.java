package app.translate.ui;

/**
 * Both kinds behave the same: values go straight to the callback. Equality and hash depend only on
 * the callback, so two wrappers around the same callback are equal whatever their kind.
 */
public final class ObserverWrapper implements androidx.lifecycle.S_2
{
    public final int kind;
    public final u6.l_2 callback;

    public ObserverWrapper(int n, u6.l_2 callback) {
        this.kind = n;
        this.callback = callback;
    }

    @Override
    public final void a(Object g) {
        switch (this.kind) {
            default: {
                this.callback.g(g);
                return;
            }
            case 0: {
                this.callback.g(g);
                return;
            }
        }
    }

    public final u6.l_2 getCallback() {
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
                // The other object must be an ObserverWrapper. Its kind is ignored.
                return (o instanceof androidx.lifecycle.S_2 && o instanceof ObserverWrapper && v6.h_2.a(this.callback, ((ObserverWrapper) o).getCallback()));
            }
            case 0: {
                return o instanceof androidx.lifecycle.S_2 && o instanceof ObserverWrapper && v6.h_2.a(this.callback, ((ObserverWrapper) o).getCallback());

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
