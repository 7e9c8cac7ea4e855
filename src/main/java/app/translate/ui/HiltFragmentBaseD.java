package app.translate.ui;

/** HiltItemListBase under the name the fragment extends. */
public abstract class HiltFragmentBaseD extends HiltItemListBase {
}
