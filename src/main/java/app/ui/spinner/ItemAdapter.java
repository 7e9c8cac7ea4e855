package app.ui.spinner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.history.TranslationEntry;

import com.soldelor.translate.languagetranslator.languages.R;

/**
 * The history list's adapter: one history_row_item row (TranslationItemBinding) per
 * TranslationEntry, in the order of the submitted list (newest first). Lists arrive through
 * updater.submitList; the clicks of every row go to clickHandler (the list's ItemClickHandler,
 * handed to each row binding as its listener variable) with the row's entry.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {
    /** The row binding's variable ids: 1 is the entry, 2 the click handler. */
    static final int VARIABLE_ITEM = 1;
    static final int VARIABLE_LISTENER = 2;

    /** Rows are never edited in place, so a row is the same while its id is. */
    static final DiffUtil.ItemCallback<TranslationEntry> DIFF = new DiffUtil.ItemCallback<TranslationEntry>() {
        @Override
        public boolean areItemsTheSame(TranslationEntry oldItem, TranslationEntry newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(TranslationEntry oldItem, TranslationEntry newItem) {
            return oldItem.id == newItem.id;
        }
    };

    public Object clickHandler;
    public final AsyncListDiffer<TranslationEntry> updater = new AsyncListDiffer<>(this, DIFF);

    @Override
    public int getItemCount() {
        return updater.getCurrentList().size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.history_row_item, parent, false);
        return new ItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.bind(updater.getCurrentList().get(position), clickHandler);
    }

    /**
     * One history row.
     */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ItemHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TranslationEntry entry, Object clickHandler) {
            binding.setVariable(VARIABLE_ITEM, entry);
            binding.setVariable(VARIABLE_LISTENER, clickHandler);
            binding.executePendingBindings();
        }
    }
}
