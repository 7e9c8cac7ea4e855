package app.history;

import android.app.Dialog;
import android.util.SparseArray;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;

import com.soldelor.translate.languagetranslator.languages.R;
import com.soldelor.translate.languagetranslator.languages.utils.ocr.CameraSourcePreview;
import com.soldelor.translate.languagetranslator.languages.utils.ocr.GraphicOverlay;

import app.ui.binding.AdBannerBinding;

/**
 * The camera screens' views, one constructor per use: the live camera screen (activity_camera,
 * kind 13), the camera page (fragment_camera_result, kind 14), the rewarded-ad dialog
 * (dialog_camera_reward, {@link #inflate}) and the progress shown while an image is read
 * ({@code new CameraBinding(context, cancelable)}).
 */
public final class CameraBinding {
    public final View root;
    /** activity_camera: the flash button, the text overlay and the preview. */
    public final View flashToggle;
    public final View overlayView;
    public final View preview;
    /** fragment_camera_result: the gallery and camera choices and the ad frame. */
    public final View galleryOption;
    public final View cameraOption;
    public final AdBannerBinding nativeAd;
    /** dialog_camera_reward: watch an ad once, or go on to the subscription. */
    public final View tryOnceButton;
    public final View continueButton;
    /** The progress dialog. */
    public final Dialog progressDialog;
    /** The text recognizer that reads picked images ({@code new CameraBinding(recognizer)}). */
    public TextRecognizer detector;

    private CameraBinding(View root, View flashToggle, View overlayView, View preview, View galleryOption, View cameraOption, AdBannerBinding nativeAd, View tryOnceButton, View continueButton, Dialog progressDialog) {
        this.root = root;
        this.flashToggle = flashToggle;
        this.overlayView = overlayView;
        this.preview = preview;
        this.galleryOption = galleryOption;
        this.cameraOption = cameraOption;
        this.nativeAd = nativeAd;
        this.tryOnceButton = tryOnceButton;
        this.continueButton = continueButton;
        this.progressDialog = progressDialog;
    }

    public CameraBinding(ConstraintLayout root, ImageView flashToggle, GraphicOverlay overlay, CameraSourcePreview preview, int kind) {
        this(root, flashToggle, overlay, preview, null, null, null, null, null, null);
    }

    public CameraBinding(ScrollView root, ConstraintLayout galleryOption, ConstraintLayout cameraOption, AdBannerBinding nativeAd, int kind) {
        this(root, null, null, null, galleryOption, cameraOption, nativeAd, null, null, null);
    }

    public CameraBinding(Context context, boolean cancelable) {
        this(null, null, null, null, null, null, null, null, null, progress(context, cancelable));
    }

    public CameraBinding(TextRecognizer recognizer) {
        this(null, null, null, null, null, null, null, null, null, null);
        detector = recognizer;
    }

    public SparseArray<TextBlock> detect(Frame.Builder frame) {
        return detector.detect(frame.build());
    }

    /** Releases the text recognizer. */
    public void release() {
        detector.release();
    }

    private static Dialog progress(Context context, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    /** Inflates the rewarded-ad dialog; a missing button throws, naming its id. */
    public static CameraBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_camera_reward, null, false);
        int id = R.id.tryOnceButton;
        AppCompatButton tryOnce = ViewBindings.findChildViewById(view, id);
        if (tryOnce != null) {
            id = R.id.continueButton;
            AppCompatButton proceed = ViewBindings.findChildViewById(view, id);
            if (proceed != null) {
                return new CameraBinding((RelativeLayout) view, null, null, null, null, null, null, tryOnce, proceed, null);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** Shows the progress dialog. */
    public void show() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            try {
                progressDialog.show();
            } catch (RuntimeException ignored) {
            }
        }
    }

    /** Same as {@link #show}. */
    public void start() {
        show();
    }

    /** Hides the progress dialog. */
    public void hide() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (RuntimeException ignored) {
            }
        }
    }
}
