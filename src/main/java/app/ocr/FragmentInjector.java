package app.ocr;

/** Injector of the fragments built on HiltBaseFragment, under the name it casts to (OcrEntryPoint extends it). */
public interface FragmentInjector {
}
