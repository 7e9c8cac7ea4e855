package app.common;

/** String concatenation under this name: see text.StringUtils. */
public final class StringUtils extends text.StringUtils {
}
