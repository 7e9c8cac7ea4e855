/*
 * Reports RecyclerView scroll state to AppLifecycleHolder: idle when scrolling stops, not idle
 * when a drag starts.
 */
package app.translate.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.state.AppLifecycleHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // 0 is SCROLL_STATE_IDLE and 1 is SCROLL_STATE_DRAGGING; 2, settling, leaves the flag as
        // it was.
        if (newState != 0) {
            if (newState == 1) {
                AppLifecycleHolder.setScrollIdle(false);
            }
        } else {
            AppLifecycleHolder.setScrollIdle(true);
        }

    }
}
