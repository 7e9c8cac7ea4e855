package app.translate.ui;

/** Injector of DictionaryFragment. */
public interface TranslateEntryC extends DictionaryFragmentInjector {
}
