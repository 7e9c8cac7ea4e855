package app.translate.ui;

import androidx.recyclerview.widget.RecyclerView;

import c1.Z_2;

import app.state.AppLifecycleHolder;

public final class ScrollStateListener extends Z_2 {
    @Override
    public final void a(int newState, RecyclerView recyclerView) {
        v6.h_2.e("recyclerView", recyclerView);
        if (newState != 0) {
            if (newState == 1) {
                AppLifecycleHolder.setScrollIdle(false);
            }
        } else {
            AppLifecycleHolder.setScrollIdle(true);
        }

    }
}
