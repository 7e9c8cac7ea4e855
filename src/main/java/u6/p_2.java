package u6;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under the name and member the code implements: e is invoke. */
public interface p_2 extends Function2<Object, Object, Object> {
    Object e(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return e(first, second);
    }
}
