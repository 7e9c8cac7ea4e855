package app.translate.ui;

/** Injector of CameraFragment. */
public interface TranslateEntryH extends FragmentInjector {
}
