package app.translate.ui;

/** Injector of TranslateFragment: its Hilt base casts the component to it. */
public interface TranslateFragmentInjector {
}
