package screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A placeholder object supplied after the onboarding container layout was checked; it does
 * nothing when run.
 */
public final class EmptyBindingFactory implements Function0<Unit>, Runnable {
    public final int kind;

    public EmptyBindingFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
    }
}
