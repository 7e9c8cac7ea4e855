package app.ocr;

/** Injector of KeyboardAwareFragment. */
public interface OcrCallbacks extends KeyboardAwareFragmentInjector {
}
