package text;

/** String concatenation under the names the code calls; app.common.StringUtils and text.TextJoiner are the same. */
public class StringUtils {
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String join(Object... parts) {
        return concat(parts);
    }
}
