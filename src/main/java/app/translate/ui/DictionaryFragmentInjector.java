package app.translate.ui;

/** Injector of DictionaryFragment, under the name its Hilt base casts to (TranslateEntryC extends it). */
public interface DictionaryFragmentInjector {
}
