package app.translate.ui;

/** Injector of CameraResultFragment. */
public interface TranslateEntryA extends BannerSetter {
}
