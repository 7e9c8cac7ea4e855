package appcompat;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** AndroidX AlertDialog under the name the dialog listeners hold it by: see C2.g_2. */
public class AlertDialogWrapper extends AlertDialog {
    public AlertDialogWrapper(Context context, int theme) {
        super(context, theme);
    }
}
