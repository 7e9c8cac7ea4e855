package app.translate.ui;

/** Injector of ItemListFragment, under the name its Hilt base casts to (TranslateEntryD extends it). */
public interface ItemListFragmentInjector {
}
