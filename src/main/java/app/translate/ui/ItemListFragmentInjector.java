package app.translate.ui;

/** Injector of ItemListFragment: its Hilt base casts the component to it. */
public interface ItemListFragmentInjector {
}
