package intrinsics;

import v6.h_2;

/**
 * Kotlin's Intrinsics under the names and argument order the code calls (the name comes first);
 * app.checks, checks and runtime hold the same class.
 */
public class Intrinsics {
    public static boolean areEqual(Object first, Object second) {
        return h_2.a(first, second);
    }

    public static void checkNotNull(Object value) {
        h_2.b(value);
    }

    public static void checkNotNullValue(Object value) {
        h_2.b(value);
    }

    public static void checkNotNullValue(String expression, Object value) {
        h_2.d(expression, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        h_2.d(expression, value);
    }

    public static void checkExpressionValueIsNotNull(String expression, Object value) {
        h_2.d(expression, value);
    }

    public static void checkNotNullParameter(String parameter, Object value) {
        h_2.e(parameter, value);
    }

    public static void checkParameter(String parameter, Object value) {
        h_2.e(parameter, value);
    }

    public static void checkParameterIsNotNull(String parameter, Object value) {
        h_2.e(parameter, value);
    }

    public static void throwUninitializedPropertyAccessException(String property) {
        h_2.h(property);
    }

    public static void throwUninitialized(String property) {
        h_2.h(property);
    }

    public static void failUninitialized(String property) {
        h_2.h(property);
    }
}
