package app.translate.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.soldelor.translate.languagetranslator.languages.R;

import app.history.TranslationEntry;
import app.translate.ui.ItemClickHandler;

/**
 * The conversation list: a line spoken on the source side shows as a conversation_source_row_item,
 * one spoken on the other side as a conversation_translate_row_item. Row clicks go to
 * itemClickHandler with the row's entry.
 */
public final class ConversationAdapter extends ListAdapter<TranslationEntry, ConversationAdapter.RowHolder> {
    public ItemClickHandler itemClickHandler;

    public ConversationAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getItemViewType(int position) {
        return getItem(position).fromSource ? 0 : 1;
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.conversation_source_row_item : R.layout.conversation_translate_row_item;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new RowHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        // Variable 1 is the row's entry, 2 its click listener.
        holder.binding.setVariable(1, getItem(position));
        holder.binding.setVariable(2, itemClickHandler);
        holder.binding.executePendingBindings();
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public RowHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
