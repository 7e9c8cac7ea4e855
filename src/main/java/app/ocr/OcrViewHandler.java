package app.ocr;

/** Injector of CameraBaseFragment. */
public interface OcrViewHandler {
}
