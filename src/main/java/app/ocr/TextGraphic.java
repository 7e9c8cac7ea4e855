/*
 * Maps a TextBlock's bounding box from image coordinates to overlay coordinates through translateX
 * and translateY. That one box is used both to draw the frame and label and to hit-test touches.
 */
package app.ocr;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.gms.vision.text.TextBlock;
import com.soldelor.translate.languagetranslator.languages.utils.ocr.GraphicOverlay;

/**
 * One recognised text block on the overlay: a frame around it and its text.
 */
public final class TextGraphic extends GraphicOverlay.Graphic {
    /**
     * Both paints are shared by every instance and set once in the static block: a white 4-pixel
     * stroke for frames and white 40-pixel text.
     */
    private static final Paint RECT_PAINT = new Paint();
    private static final Paint TEXT_PAINT = new Paint();

    static {
        RECT_PAINT.setColor(Color.WHITE);
        RECT_PAINT.setStyle(Paint.Style.STROKE);
        RECT_PAINT.setStrokeWidth(4.0f);
        TEXT_PAINT.setColor(Color.WHITE);
        TEXT_PAINT.setTextSize(40.0f);
    }

    public final TextBlock element;

    public TextGraphic(GraphicOverlay overlay, TextBlock element) {
        super(overlay);
        this.element = element;
    }

    /**
     * Recomputed on each call rather than cached.
     */
    private RectF box() {
        Rect bounds = element.getBoundingBox();
        return new RectF(translateX(bounds.left), translateY(bounds.top), translateX(bounds.right), translateY(bounds.bottom));
    }

    @Override
    public boolean contains(float x, float y) {
        // A null element never matches a touch, and draw skips it as well.
        return element != null && box().contains(x, y);
    }

    @Override
    public void draw(Canvas canvas) {
        if (element == null) {
            return;
        }
        RectF rect = box();
        canvas.drawRect(rect, RECT_PAINT);
        canvas.drawText(element.getValue(), rect.left, rect.bottom, TEXT_PAINT);
    }
}
