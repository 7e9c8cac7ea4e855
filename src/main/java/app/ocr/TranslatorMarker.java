package app.ocr;

/**
 * Declares no members, so implementing it adds no behaviour.
 */
public interface TranslatorMarker {
}
