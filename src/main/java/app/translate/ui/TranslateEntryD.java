package app.translate.ui;

/** Injector of ItemListFragment. */
public interface TranslateEntryD extends ItemListFragmentInjector {
}
