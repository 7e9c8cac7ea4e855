package screen;

import callbacks.RefreshCallback;

/**
 * A placeholder supplied once the onboarding container layout was checked; it does nothing when
 * run.
 */
public final class EmptyBindingFactory implements RefreshCallback {
    public final int kind;

    public EmptyBindingFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
    }
}
