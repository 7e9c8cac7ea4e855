package app.translate.ui;

/** HiltConversationBase under the name the fragment extends. */
public abstract class HiltFragmentBaseB extends HiltConversationBase {
}
