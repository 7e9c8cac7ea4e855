package app.ocr;

/** Injector of TranslationFragmentBase. */
public interface OcrResultHandler {
}
