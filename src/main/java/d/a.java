package d;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** AndroidX OnContextAvailableListener under the name and member the injectors implement. */
public interface a extends OnContextAvailableListener {
    void a(Context context);

    @Override
    default void onContextAvailable(Context context) {
        a(context);
    }
}
