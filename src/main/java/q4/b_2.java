package q4;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import dagger.hilt.internal.Preconditions;

/** Hilt's Preconditions and ViewBindings' lookup under the names the code calls. */
public final class b_2 {
    public static void g(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static <T extends View> T i(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
