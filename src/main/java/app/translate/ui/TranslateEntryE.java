package app.translate.ui;

/** Injector of TranslatorFragment. */
public interface TranslateEntryE extends TranslatorFragmentInjector {
}
