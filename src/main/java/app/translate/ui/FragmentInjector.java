package app.translate.ui;

/** Injector of CameraFragment: its Hilt base casts the component to it. */
public interface FragmentInjector {
}
