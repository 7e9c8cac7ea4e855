package app.translate.ui;

/** Injector of OnboardingPageFragment, under the name its Hilt base casts to (TranslateEntryG extends it). */
public interface OnboardingPageFragmentInjector {
}
