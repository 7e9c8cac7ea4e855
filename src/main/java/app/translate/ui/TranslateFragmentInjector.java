package app.translate.ui;

/** Injector of TranslateFragment, under the name its Hilt base casts to (TranslateEntryF extends it). */
public interface TranslateFragmentInjector {
}
