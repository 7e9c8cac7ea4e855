package app.translate.ui;

/** HiltDictionaryBase under the name the fragment extends. */
public abstract class HiltFragmentBaseC extends HiltDictionaryBase {
}
