package binding;

import android.view.View;

/**
 * Binding of the conversation_source_row_item row.
 */
public final class ConversationSourceBinding extends ItemRowBinding {
    public ConversationSourceBinding(View view) {
        super(view);
    }
}
