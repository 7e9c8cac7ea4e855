/*
 * Marks scrolling as not idle in AppLifecycleHolder on every scroll change of the view it listens
 * to; it never marks idle.
 */
package app.translate.ui;

import android.view.View;

import app.state.AppLifecycleHolder;

public final class ScrollChangeListener implements View.OnScrollChangeListener
{
    @Override
    public final void onScrollChange(View view, int n, int n2, int n3, int n4) {
        AppLifecycleHolder.setScrollIdle(false);
    }
}
