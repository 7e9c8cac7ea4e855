package app.translate.ui;

/** Injector of OnboardingPageFragment: its Hilt base casts the component to it. */
public interface OnboardingPageFragmentInjector {
}
