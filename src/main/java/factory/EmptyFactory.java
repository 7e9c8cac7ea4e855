package factory;

import callbacks.RefreshCallback;

/**
 * An after-ad callback that does nothing: run once an interstitial is over (13), or supplied as a
 * placeholder once a layout was checked (11).
 */
public final class EmptyFactory implements RefreshCallback {
    public final int kind;

    public EmptyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
    }
}
