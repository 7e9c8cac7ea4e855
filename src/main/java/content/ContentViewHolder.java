package content;

import android.app.Activity;
import android.view.View;

/**
 * Holds an activity and its content view (android.R.id.content).
 */
public final class ContentViewHolder {
    public final Activity context;
    public final View rootView;

    public ContentViewHolder(Activity context, View rootView) {
        this.context = context;
        this.rootView = rootView;
    }
}
