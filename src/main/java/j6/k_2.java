package j6;

import kotlin.Unit;

/** Kotlin's Unit under the name the coroutine classes return. */
public final class k_2 {
    public static final Unit a = Unit.INSTANCE;
}
