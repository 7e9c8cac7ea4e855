package app.translate.ui;

/** Injector of CameraResultFragment: its Hilt base casts the component to it. */
public interface BannerSetter {
}
