package app.ocr;

/** Injector of KeyboardAwareFragment, under the name HiltFragmentA casts to (OcrCallbacks extends it). */
public interface KeyboardAwareFragmentInjector {
}
