package app.translate.ui;

/** Injector of TranslatorFragment: its Hilt base casts the component to it. */
public interface TranslatorFragmentInjector {
}
