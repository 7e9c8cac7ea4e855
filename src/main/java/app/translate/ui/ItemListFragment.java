package app.translate.ui;

import androidx.lifecycle.i0_2;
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

/**
 * Shows the item list. binding must be assigned before onCreateView; a null binding there or in
 * onViewCreated ends in an exception.
 */
public final class ItemListFragment extends HiltItemListBase {
    public ListItemBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v6.h_2.e("inflater", inflater);
        ListItemBinding binding = this.binding;
        if (binding != null) {
            ConstraintLayout root = binding.root;
            v6.h_2.d("getRoot(...)", root);
            return root;
        } else {
            v6.h_2.h("binding");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        v6.h_2.e("view", view);
        super.onViewCreated(view, savedInstanceState);
        ListItemBinding binding = this.binding;
        if (binding == null) {
            v6.h_2.h("binding");
            throw null;
        }

        // The adapter and loader are created once per view, and the loader is launched against the
        // view lifecycle owner. Any setup error is swallowed, and setup simply stops where it
        // failed.
        try {
            ItemAdapter adapter = new ItemAdapter();
            binding.recyclerView.setAdapter(adapter);
            adapter.clickHandler = new ItemClickHandler(this, 1);
            F6.A_2.n(i0_2.g(getViewLifecycleOwner()), null, null,
                    new TransHistoryLoader(binding, this, adapter, null), 3);
        } catch (Exception unused) {
        }
    }
}
