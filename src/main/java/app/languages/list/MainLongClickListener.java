/*
 * Consumes every long click by returning true, so the view's own long-press behavior never runs.
 */
package app.languages.list;

import android.view.View;

import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityMainBilling;

public final class MainLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        int i = ActivityMainBilling.DEFAULT_POSITION;
        return true;
    }
}
