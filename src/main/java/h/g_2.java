package h;

import android.content.DialogInterface;
import android.view.View;

/** AndroidX AlertController's parameters under the names the dialog builders fill. */
public final class g_2 {
    /** The title. */
    public CharSequence f;
    /** The positive button's text and listener. */
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    /** The negative button's text and listener. */
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean k = true;
    /** The content view. */
    public View p;
}
