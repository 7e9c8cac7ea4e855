package app.translate.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Accepts a Double and ignores it. */
public final class DoubleCheckFunction implements Function1 {
    /**
     * The cast throws ClassCastException for a non-Double argument. The return value is always
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Double) obj).doubleValue();
        return Unit.INSTANCE;
    }
}
