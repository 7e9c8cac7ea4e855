package app.translate.ui;

/** Injector of SmsFragment: its Hilt base casts the component to it. */
public interface SmsFragmentInjector {
}
