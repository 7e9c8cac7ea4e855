// Stand-in for Mobile Vision's TextBlock under the name the code reads: a() is its bounding box.
package B3;

import android.graphics.Rect;

public abstract class c_2 {
    public abstract Rect getBoundingBox();

    public abstract String getValue();

    public final Rect a() {
        return getBoundingBox();
    }
}
