package app.translate.ui;

/** Injector of TranslatorFragment, under the name its Hilt base casts to (TranslateEntryE extends it). */
public interface TranslatorFragmentInjector {
}
