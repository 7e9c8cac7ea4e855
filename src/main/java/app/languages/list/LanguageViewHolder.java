/*
 * View holder for one language row. It keeps the row's binding and, at construction, attaches a
 * kind-0 LanguageItemClickListener to the item layout. That listener gets this holder, the adapter
 * and the adapter's activity, and it looks up the clicked position only on tap, so a rebound
 * holder reports its current row.
 */
package app.languages.list;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CameraFragmentBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final CameraFragmentBinding binding;

    public LanguageViewHolder(LanguageAdapter languageAdapter, CameraFragmentBinding cameraFragmentBinding) {
        super((ConstraintLayout) cameraFragmentBinding.root);
        this.binding = cameraFragmentBinding;
        LanguageItemClickListener languageItemClickListener = new LanguageItemClickListener(this, languageAdapter, languageAdapter.activity, 0);
        ((ConstraintLayout) cameraFragmentBinding.itemLayout).setOnClickListener(languageItemClickListener);
    }
}
