package app.translate.ui;

/** HiltTranslatorBase under the name the fragment extends. */
public abstract class HiltFragmentBaseE extends HiltTranslatorBase {
}
