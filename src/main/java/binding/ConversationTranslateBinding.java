package binding;

import android.view.View;

/**
 * Binding of the conversation_translate_row_item row.
 */
public final class ConversationTranslateBinding extends ItemRowBinding {
    public ConversationTranslateBinding(View view) {
        super(view);
    }
}
