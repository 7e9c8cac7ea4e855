// Stand-in for Mobile Vision's Element: one recognised word with its box.
package com.google.android.gms.vision.text;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.Collections;
import java.util.List;

public class Element implements Text {
    private final String value;
    private final Rect boundingBox;

    Element(String value, Rect boundingBox) {
        this.value = value;
        this.boundingBox = boundingBox;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public Rect getBoundingBox() {
        return new Rect(boundingBox);
    }

    @Override
    public Point[] getCornerPoints() {
        return TextBlock.corners(boundingBox);
    }

    @Override
    public List<? extends Text> getComponents() {
        return Collections.emptyList();
    }

    public String getLanguage() {
        return "en";
    }
}
