package app.translate.ui;

/** Injector of TranslateFragment. */
public interface TranslateEntryF extends TranslateFragmentInjector {
}
