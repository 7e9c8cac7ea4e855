// Stand-in for Mobile Vision's Line: a line of words; its box is theirs joined.
package com.google.android.gms.vision.text;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class Line implements Text {
    private final List<Element> elements = new ArrayList<>();

    Line() {
    }

    void add(Element element) {
        elements.add(element);
    }

    @Override
    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (Element element : elements) {
            if (value.length() > 0) {
                value.append(' ');
            }
            value.append(element.getValue());
        }
        return value.toString();
    }

    @Override
    public Rect getBoundingBox() {
        Rect box = new Rect();
        for (Element element : elements) {
            box.union(element.getBoundingBox());
        }
        return box;
    }

    @Override
    public Point[] getCornerPoints() {
        return TextBlock.corners(getBoundingBox());
    }

    @Override
    public List<Element> getComponents() {
        return elements;
    }

    public String getLanguage() {
        return "en";
    }

    public float getAngle() {
        return 0f;
    }

    public boolean isVertical() {
        return false;
    }
}
