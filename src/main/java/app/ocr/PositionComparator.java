package app.ocr;

import com.google.android.gms.vision.text.TextBlock;

// Orders text boxes top to bottom, then left to right.
public final class PositionComparator implements u6.p_2 {

    @Override
    public final Object e(Object obj, Object obj2) {
        TextBlock textBox = (TextBlock) obj;
        TextBlock textBox2 = (TextBlock) obj2;
        int compareTo = textBox.getBoundingBox().top - textBox2.getBoundingBox().top;
        int compareTo2 = textBox.getBoundingBox().left - textBox2.getBoundingBox().left;
        // Boxes with equal top are ordered by left; e.g. tops 40 and 40 with lefts 12 and 30 give
        // -18.
        return compareTo == 0 ? compareTo2 : compareTo;
    }

    /** The same order for sorting. */
    public final int compare(Object obj, Object obj2) {
        return (Integer) e(obj, obj2);
    }
}
