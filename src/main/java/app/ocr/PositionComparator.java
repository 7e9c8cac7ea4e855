package app.ocr;

import kotlin.jvm.functions.Function2;
import com.google.android.gms.vision.text.TextBlock;

// Orders text boxes top to bottom, then left to right.
public final class PositionComparator implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextBlock textBox = (TextBlock) obj;
        TextBlock textBox2 = (TextBlock) obj2;
        int topDifference = textBox.getBoundingBox().top - textBox2.getBoundingBox().top;
        int leftDifference = textBox.getBoundingBox().left - textBox2.getBoundingBox().left;
        // Boxes with equal top are ordered by left; e.g. tops 40 and 40 with lefts 12 and 30 give
        // -18.
        return topDifference == 0 ? leftDifference : topDifference;
    }

    /** The same order for sorting. */
    public final int compare(Object obj, Object obj2) {
        return (Integer) invoke(obj, obj2);
    }
}
