package app.translate.ui;

/** Injector of OnboardingPageFragment. */
public interface TranslateEntryG extends OnboardingPageFragmentInjector {
}
