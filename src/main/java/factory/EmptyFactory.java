package factory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import callbacks.RefreshCallback;

/**
 * A callback that does nothing: run after an interstitial (13) or supplied as a placeholder (11).
 */
public final class EmptyFactory implements Function0<Unit>, Runnable, RefreshCallback {
    public final int kind;

    public EmptyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
    }

    @Override
    public void onRefresh() {
    }
}
