package app.ocr;

/** Injector of the fragments built on app.ocr.HiltBaseFragment. */
public interface OcrEntryPoint extends FragmentInjector {
}
