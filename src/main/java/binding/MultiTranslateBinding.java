package binding;

import android.view.View;

/**
 * Binding of the multi_translate_row_item row.
 */
public final class MultiTranslateBinding extends ItemRowBinding {
    public MultiTranslateBinding(View view) {
        super(view);
    }
}
