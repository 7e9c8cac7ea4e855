/*
 * Shows a list in a recycler. It returns the root of an already set binding as its view, attaches
 * an ItemAdapter with a click handler, and starts a TransHistoryLoader coroutine that receives the
 * binding, the fragment and the adapter.
 */
package app.translate.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.binding.ListItemBinding;
import app.ui.spinner.ItemAdapter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ItemListFragment extends HiltItemListBase {
    public ListItemBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ListItemBinding binding = this.binding;
        if (binding != null) {
            ConstraintLayout root = binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ListItemBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        try {
            ItemAdapter adapter = new ItemAdapter();
            binding.recyclerView.setAdapter(adapter);
            adapter.clickHandler = new ItemClickHandler(this, 1);
            // The coroutine runs in the view lifecycle's scope, so it is cancelled when the view
            // is destroyed. Any exception from these setup steps is swallowed, and the method
            // still returns normally.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new TransHistoryLoader(binding, this, adapter, null));
        } catch (Exception unused) {
        }
    }
}
