package callbacks;

import android.net.Uri;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.core.os.BundleKt;

import app.ocr.CameraBaseFragment;

import kotlin.Pair;

import translator.util.TranslatorUtils;
import android.content.Context;
import android.util.SparseArray;

import app.ads.di.AppComponent;
import app.data.DataModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextBlock;
import com.soldelor.translate.languagetranslator.languages.utils.ocr.GraphicOverlay;

import app.ocr.TextGraphic;

import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityLanguagesBilling;

/**
 * Callbacks built as {@code new LanguageOpenCallback(target, kind)}: 12 is MainApp's component
 * supplier, which builds the app component on the application context (target); 18 goes on from
 * the app-language list opened from splash to the tutorial once its ad is over; 21 reads the
 * camera page's photo; 25 puts each recognised text block on the GraphicOverlay in target.
 */
public final class LanguageOpenCallback implements Detector.Processor<TextBlock>, ComponentSupplier, ImageCapture.OnImageSavedCallback, RefreshCallback {
    public final Object target;
    public final int kind;

    public LanguageOpenCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 12: the app component of MainApp's component manager. */
    @Override
    public Object get() {
        return new AppComponent(new DataModule((Context) target));
    }

    /** Kind 25: the overlay shows exactly the blocks of the latest frame. */
    @Override
    public void receiveDetections(Detector.Detections<TextBlock> detections) {
        GraphicOverlay overlay = (GraphicOverlay) target;
        overlay.clear();
        SparseArray<TextBlock> items = detections.getDetectedItems();
        for (int i = 0; i < items.size(); i++) {
            TextBlock item = items.valueAt(i);
            if (item != null && item.getValue() != null) {
                overlay.add(new TextGraphic(overlay, item));
            }
        }
    }

    /** Kind 21: a photo taken on the camera page is read for its text. */
    @Override
    public void onImageSaved(ImageCapture.OutputFileResults output) {
        CameraBaseFragment fragment = (CameraBaseFragment) target;
        Uri uri = output.getSavedUri();
        fragment.requireActivity().runOnUiThread(() -> fragment.processBundleImage(
                BundleKt.bundleOf(new Pair<>("uri", uri), new Pair<>("isUri", Boolean.TRUE))));
    }

    /** Kind 21: a photo that could not be saved. */
    @Override
    public void onError(ImageCaptureException exception) {
        CameraBaseFragment fragment = (CameraBaseFragment) target;
        fragment.requireActivity().runOnUiThread(() -> TranslatorUtils.showToast(fragment.requireActivity(), fragment.getString(2131820852)));
    }

    /** Kind 18: the app-language list (ActivityLanguagesBilling) opens the tutorial. */
    @Override
    public void onRefresh() {
        ((ActivityLanguagesBilling) target).openTutorial();
    }

    /** Kind 25: the overlay is emptied when the detector lets go of this processor. */
    @Override
    public void release() {
        clear();
    }

    public void clear() {
        if (target instanceof GraphicOverlay) {
            ((GraphicOverlay) target).clear();
        }
    }
}
