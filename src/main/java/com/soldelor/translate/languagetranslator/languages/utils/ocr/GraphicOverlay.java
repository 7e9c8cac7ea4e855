package com.soldelor.translate.languagetranslator.languages.utils.ocr;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ocr.TextGraphic;

/**
 * Draws the recognised text boxes over the camera preview. Boxes come in preview coordinates and
 * are scaled to the view's size; a tap is matched back to the box under it.
 */
public class GraphicOverlay extends View {
    private final Object lock = new Object();
    private final List<Graphic> graphics = new ArrayList<>();
    private int previewWidth;
    private int previewHeight;
    private float widthScale = 1.0f;
    private float heightScale = 1.0f;

    /** One item drawn on the overlay. */
    public abstract static class Graphic {
        protected final GraphicOverlay overlay;

        protected Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        /** Whether the point, in view coordinates, lies on this item. */
        public abstract boolean contains(float x, float y);

        /** Scales a horizontal preview coordinate to the view. */
        public float translateX(float x) {
            return x * overlay.widthScale;
        }

        /** Scales a vertical preview coordinate to the view. */
        public float translateY(float y) {
            return y * overlay.heightScale;
        }
    }

    public GraphicOverlay(Context context) {
        super(context);
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }

    public void add(Graphic graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
        postInvalidate();
    }

    public void remove(Graphic graphic) {
        synchronized (lock) {
            graphics.remove(graphic);
        }
        postInvalidate();
    }

    /** The size of the camera frames the boxes are given in. */
    public void setCameraInfo(int previewWidth, int previewHeight) {
        synchronized (lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
        }
        postInvalidate();
    }

    /**
     * The text box under a point given in screen coordinates (as MotionEvent.getRawX/Y report
     * it), or null when there is none.
     */
    public TextGraphic findGraphicAt(float rawX, float rawY) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        float x = rawX - location[0];
        float y = rawY - location[1];
        synchronized (lock) {
            updateScale();
            for (Graphic graphic : graphics) {
                if (graphic instanceof TextGraphic && graphic.contains(x, y)) {
                    return (TextGraphic) graphic;
                }
            }
        }
        return null;
    }

    private void updateScale() {
        if (previewWidth != 0 && previewHeight != 0 && getWidth() != 0 && getHeight() != 0) {
            widthScale = (float) getWidth() / previewWidth;
            heightScale = (float) getHeight() / previewHeight;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            updateScale();
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
