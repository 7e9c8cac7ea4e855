package app.translate.ui;

/** Injector of CameraFragment, under the name its Hilt base casts to (TranslateEntryH extends it). */
public interface FragmentInjector {
}
