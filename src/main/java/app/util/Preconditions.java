package app.util;

/** AndroidX's Preconditions.checkState under the argument order the camera copies call. */
public final class Preconditions {
    public static void checkState(String message, boolean expression) {
        androidx.core.util.Preconditions.checkState(expression, message);
    }
}
