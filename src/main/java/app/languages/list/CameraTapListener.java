/*
 * Turns a confirmed single tap on the camera screen into a text selection. The raw screen
 * coordinates are looked up in the binding's graphic overlay. If the hit graphic carries a text
 * block, its value goes to the activity's returnSelectedText. If the graphic has no block, a toast
 * is shown instead. Any exception is swallowed, and the tap counts as handled only when a text
 * block was found.
 */
package app.languages.list;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityCamera;
import com.soldelor.translate.languagetranslator.languages.utils.ocr.GraphicOverlay;

import app.history.CameraBinding;
import app.ocr.TextGraphic;
import translator.util.TranslatorUtils;

import com.google.android.gms.vision.text.TextBlock;

import kotlin.jvm.internal.Intrinsics;

public final class CameraTapListener extends GestureDetector.SimpleOnGestureListener {
    public final ActivityCamera activity;

    public CameraTapListener(ActivityCamera activityCamera) {
        this.activity = activityCamera;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        float rawX = e.getRawX();
        float rawY = e.getRawY();
        int i = ActivityCamera.DEFAULT_VALUE;
        ActivityCamera activityCamera = this.activity;
        activityCamera.getClass();
        // Stays null unless a text block is found; it alone decides the return value.
        TextBlock text = null;
        try {
            CameraBinding binding = activityCamera.binding;
            // An unset binding throws here, and the catch below turns that into an unhandled tap.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            GraphicOverlay graphicOverlay = (GraphicOverlay) binding.overlayView;
            if (graphicOverlay != null) {
                TextGraphic selectedGraphic = graphicOverlay.findGraphicAt(rawX, rawY);
                // A tap on empty overlay space does nothing and falls through to the superclass
                // result.
                if (selectedGraphic != null) {
                    text = selectedGraphic.element;
                    if (text != null) {
                        String value = text.getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                        activityCamera.returnSelectedText(value);
                    } else {
                        String string = activityCamera.getString(2131820887);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        TranslatorUtils.showToast(activityCamera, string);
                    }
                }
            }
        } catch (Exception unused) {
        }
        // Also reached after an exception. If returnSelectedText throws after text was set, true
        // is still returned.
        if (text == null) {
            return super.onSingleTapConfirmed(e);
        }
        return true;
    }
}
