package app.translate.ui;

/** Injector of ConversationFragment: its Hilt base casts the component to it. */
public interface ConversationFragmentInjector {
}
