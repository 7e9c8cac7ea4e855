package app.translate.ui;

/** Injector of CameraResultFragment, under the name its Hilt base casts to (TranslateEntryA extends it). */
public interface BannerSetter {
}
