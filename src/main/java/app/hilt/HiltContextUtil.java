package app.hilt;

/** Hilt's findActivity under this name: see inject.HiltContextUtil. */
public final class HiltContextUtil extends inject.HiltContextUtil {
}
