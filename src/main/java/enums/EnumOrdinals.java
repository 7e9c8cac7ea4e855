package enums;

/**
 * The ordinal of an enum constant, for callers that switch on it by number.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }
}
