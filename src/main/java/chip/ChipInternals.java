package chip;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Material keeps these members of Chip and ChipDrawable private; the copies in this package read them by name. */
final class ChipInternals {
    private ChipInternals() {
    }

    static Object field(Class<?> type, Object owner, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object call(Class<?> type, Object owner, String name) {
        try {
            Method method = type.getDeclaredMethod(name);
            method.setAccessible(true);
            return method.invoke(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
