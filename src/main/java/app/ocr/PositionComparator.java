package app.ocr;

import kotlin.jvm.functions.Function2;

// Orders text boxes top to bottom, then left to right.
public final class PositionComparator implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B3.c_2 textBox = (B3.c_2) obj;
        B3.c_2 textBox2 = (B3.c_2) obj2;
        int topDifference = textBox.a().top - textBox2.a().top;
        int leftDifference = textBox.a().left - textBox2.a().left;
        // Boxes with equal top are ordered by left; e.g. tops 40 and 40 with lefts 12 and 30 give
        // -18.
        return topDifference == 0 ? leftDifference : topDifference;
    }

    /** The same order for sorting. */
    public final int compare(Object obj, Object obj2) {
        return (Integer) invoke(obj, obj2);
    }
}
