package dialogs;

import android.content.Context;

import appcompat.AlertDialogWrapper;

/** AndroidX AlertDialog under the name the camera dialog's listener holds it by: see C2.g_2. */
public final class PopupDialog extends AlertDialogWrapper {
    public PopupDialog(Context context, int theme) {
        super(context, theme);
    }
}
