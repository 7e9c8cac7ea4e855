package app.translate.ui;

/** Injector of ConversationFragment. */
public interface TranslateEntryB {
}
