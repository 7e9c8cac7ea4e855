package app.ocr;

/** Injector of the fragments built on HiltBaseFragment. */
public interface FragmentInjector {
}
