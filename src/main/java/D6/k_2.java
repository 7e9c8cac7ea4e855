package D6;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt under the names the code calls. */
public final class k_2 {
    public static CharSequence y0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean i0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
