package u6;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under the name and member the code implements: g is invoke. */
@SuppressWarnings("rawtypes")
public interface l_2 extends Function1 {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}
