package e4;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

import bars.MessageBar;

/**
 * Material's Snackbar under the names the camera page calls: f() makes it (shown until dismissed),
 * i is its view, B whether it has an action, g() shows it.
 */
public final class j_2 extends MessageBar {
    public final Snackbar snackbar;
    public final ViewGroup i;
    public boolean B;

    private j_2(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.i = (ViewGroup) snackbar.getView();
    }

    public static j_2 f(View view, CharSequence text) {
        return new j_2(Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE));
    }

    public void g() {
        snackbar.show();
    }

    @Override
    public void dismissWithEvent(int event) {
        snackbar.dismiss();
    }
}
