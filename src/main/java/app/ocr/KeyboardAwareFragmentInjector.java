package app.ocr;

/** Injector of KeyboardAwareFragment. */
public interface KeyboardAwareFragmentInjector {
}
