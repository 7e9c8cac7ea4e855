package app.text;

/** Kotlin's StringsKt under this name: see text.TextTrimUtils. */
public final class TextTrimUtils extends text.TextTrimUtils {
}
