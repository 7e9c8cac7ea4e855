package text;

/** String concatenation under this name: see text.StringUtils. */
public final class TextJoiner extends StringUtils {
}
