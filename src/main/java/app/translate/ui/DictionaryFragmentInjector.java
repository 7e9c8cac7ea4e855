package app.translate.ui;

/** Injector of DictionaryFragment: its Hilt base casts the component to it. */
public interface DictionaryFragmentInjector {
}
