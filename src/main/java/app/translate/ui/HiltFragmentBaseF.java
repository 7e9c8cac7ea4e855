package app.translate.ui;

/** HiltTranslateBase under the name the fragment extends. */
public abstract class HiltFragmentBaseF extends HiltTranslateBase {
}
