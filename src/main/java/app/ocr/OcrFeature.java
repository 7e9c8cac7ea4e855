package app.ocr;

/** Injector of SpeechPlaybackFragment. */
public interface OcrFeature {
}
