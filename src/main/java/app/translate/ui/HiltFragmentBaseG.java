package app.translate.ui;

/** HiltOnboardingPageBase under the name the fragment extends. */
public abstract class HiltFragmentBaseG extends HiltOnboardingPageBase {
}
