/*
 * Applies each emitted conversation list to ConversationFragment's screen: it switches between the
 * no-data view and the list, then submits the list to chatAdapter with a commit callback built
 * from the binding.
 */
package app.translate.ui;

import android.view.View;

import java.util.List;

import app.common.PostRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.HomeBinding;

public final class ListUpdateObserver implements Function1 {
    public final HomeBinding binding;
    public final ConversationFragment owner;

    public ListUpdateObserver(HomeBinding conversationBinding, ConversationFragment conversationFragment) {
        this.binding = conversationBinding;
        this.owner = conversationFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        List entries = (List) p1;
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Intrinsics.checkNotNullParameter(owner, "this$0");

        View noDataView = this.binding.noDataView;
        View list = this.binding.conversationList;
        // A null list counts as empty, so the no-data view shows.
        if (entries == null || entries.isEmpty()) {
            noDataView.setVisibility(View.VISIBLE);
            // 8 is View.GONE, matching the other branch.
            list.setVisibility(8);
        } else {
            noDataView.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
        }

        PostRunnable commitCallback = new PostRunnable(binding, 17);
        // The list is submitted in every case, including null and empty.
        owner.chatAdapter.submitList(entries, commitCallback);
        return Unit.INSTANCE;
    }
}
