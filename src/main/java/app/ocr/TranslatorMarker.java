package app.ocr;

/**
 * Injector of SpeechInputFragmentBase.
 */
public interface TranslatorMarker {
}
