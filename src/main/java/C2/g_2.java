package C2;

import android.content.Context;
import android.content.DialogInterface;

import dialogs.PopupDialog;

/** The alert-dialog builder under the names the code calls: Y holds the parameters (h.g_2), f() builds. */
public final class g_2 {
    private final Context context;
    private final int theme;
    public final Object Y = new h.g_2();

    public g_2(Context context) {
        this(context, 0);
    }

    public g_2(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public PopupDialog f() {
        h.g_2 params = (h.g_2) Y;
        PopupDialog dialog = new PopupDialog(context, theme);
        dialog.setTitle(params.f);
        if (params.p != null) {
            dialog.setView(params.p);
        }
        dialog.setCancelable(params.k);
        if (params.g != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.g, params.h);
        }
        if (params.i != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.i, params.j);
        }
        return dialog;
    }
}
