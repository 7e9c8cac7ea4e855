/*
 * One click listener class is shared by three unrelated uses, chosen by kind, with first and
 * second holding the objects each use needs. Passing the wrong types for a kind fails with
 * ClassCastException. Kind 0 closes an AlertDialog and then opens the subscription screen, or
 * shows a toast when offline. Kinds 1 and 2 pass a list row click to its adapter only while the
 * row has a position. Every other kind runs a wrapped listener and then dismisses its Snackbar.
 */
package app.ocr;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import app.ui.spinner.SpinnerItemAdapter;
import app.ui.spinner.SpinnerItemHolder;

import listing.ItemAdapter;
import listing.ListItemHolder;
import kotlin.jvm.internal.Intrinsics;
import translator.util.TranslatorUtils;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Every value other than 0, 1 and 2 takes the Snackbar branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogClickListener(Object first, int n, Object second) {
        super();
        this.kind = n;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        final int kind = this.kind;
        switch (kind) {

            case 0: {
                final AlertDialog alertDialog = (AlertDialog) this.first;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                final CameraBaseFragment cameraBaseFragment = (CameraBaseFragment) this.second;
                Intrinsics.checkNotNullParameter(cameraBaseFragment, "this$0");
                try {
                    // The dialog is dismissed before navigating. A failure here is ignored and the
                    // rest still runs.
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                } catch (Exception ex) {
                }
                // When offline, the subscription screen is not opened and the user gets a toast
                // built from a string resource instead.
                if (cameraBaseFragment.getConnectivityUtils().isConnected()) {
                    TranslatorUtils.openSubscriptionScreen(cameraBaseFragment.getHostContext(), cameraBaseFragment.getAnalyticsUtils(), false);
                    return;
                }
                final String message = cameraBaseFragment.getString(2131820683);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                TranslatorUtils.showToast(cameraBaseFragment.getHostContext(), message);
                return;
            }

            case 1: {
                final ListItemHolder holder = (SpinnerItemHolder) this.first;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                final ItemAdapter adapter = (SpinnerItemAdapter) this.second;
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                try {
                    final RecyclerView recyclerView = holder.ownerRecyclerView;
                    // -1 means no position. It stays -1 when the holder has no RecyclerView, and
                    // getChildAdapterPosition also returns -1 for a row that is not bound, so
                    // clicks in either state are dropped.
                    int position = -1;
                    if (recyclerView != null) {
                        position = recyclerView.getChildAdapterPosition(holder.itemView);
                    }
                    if (position != -1) {
                        // handleClick receives neither the position nor the holder; the position
                        // only decides whether the call happens.
                        adapter.handleClick();
                    }
                    return;
                }
                catch (Exception ex2) {
                    return;
                }
            }

            case 2: {
                // Same as case 1.
                final ListItemHolder holder = (SpinnerItemHolder) this.first;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                final ItemAdapter adapter = (SpinnerItemAdapter) this.second;
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                try {
                    final RecyclerView recyclerView = holder.ownerRecyclerView;
                    int position = -1;
                    if (recyclerView != null) {
                        position = recyclerView.getChildAdapterPosition(holder.itemView);
                    }
                    if (position != -1) {
                        adapter.handleClick();
                    }
                    return;
                } catch (Exception ex2) {
                    return;
                }
            }
            default: {
                final Snackbar bar = (Snackbar) this.first;
                // getClass throws NullPointerException if the Snackbar is null, before the wrapped
                // listener runs.
                bar.getClass();
                ((View.OnClickListener) this.second).onClick(view);
                // Runs only after the wrapped listener returns. If that listener throws, the
                // Snackbar stays on screen.
                bar.dismiss();
            }
        }
    }
}
