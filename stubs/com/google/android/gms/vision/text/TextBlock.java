// Stand-in for Mobile Vision's TextBlock: a block of lines; its value is the lines joined by "\n".
package com.google.android.gms.vision.text;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class TextBlock implements Text {
    private final List<Line> lines = new ArrayList<>();

    TextBlock() {
    }

    void add(Line line) {
        lines.add(line);
    }

    @Override
    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (Line line : lines) {
            if (value.length() > 0) {
                value.append('\n');
            }
            value.append(line.getValue());
        }
        return value.toString();
    }

    @Override
    public Rect getBoundingBox() {
        Rect box = new Rect();
        for (Line line : lines) {
            box.union(line.getBoundingBox());
        }
        return box;
    }

    @Override
    public Point[] getCornerPoints() {
        return corners(getBoundingBox());
    }

    @Override
    public List<Line> getComponents() {
        return lines;
    }

    public String getLanguage() {
        return "en";
    }

    static Point[] corners(Rect box) {
        return new Point[] {new Point(box.left, box.top), new Point(box.right, box.top),
                new Point(box.right, box.bottom), new Point(box.left, box.bottom)};
    }
}
