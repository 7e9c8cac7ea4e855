/*
 * Listens for the "CONST_NOTIFY_KEYBOARD" broadcast on the host activity, registering the receiver
 * when the view is created and unregistering it in onDestroy. It also records the screen height in
 * pixels at view creation. It holds a loading-state LiveData for the page. onKeyboardIntent is an
 * overridable hook whose base version only checks its argument.
 */
package app.ocr;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import app.receivers.VolumeButtonReceiver;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public abstract class KeyboardAwareFragment extends HiltKeyboardAwareBase {
    /**
     * Display height in pixels, read once the view exists.
     */
    public int screenHeight;
    /**
     * A VolumeButtonReceiver with index 4 that is bound to this fragment.
     */
    public final VolumeButtonReceiver keyboardReceiver = new VolumeButtonReceiver(this, 4);
    private final androidx.lifecycle.MutableLiveData<Object> loadState = new androidx.lifecycle.MutableLiveData<>();

    /** The translate page's loading state; a result clears it. */
    public final androidx.lifecycle.MutableLiveData<Object> getLoadState() {
        return loadState;
    }

    @Override
    public final void onDestroy() {
        // Unregistering a receiver that was never registered throws. The catch covers that case
        // and the case of a missing host activity.
        try {
            VolumeButtonReceiver receiver = keyboardReceiver;
            Context context = getHostContext();
            Intrinsics.checkNotNullParameter(receiver, "<this>");
            context.unregisterReceiver(receiver);
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The receiver is registered on the activity, so onDestroy must unregister it from that
        // same activity.
        Context context = getHostContext();
        VolumeButtonReceiver receiver = keyboardReceiver;
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        try {
            // 4: receiver not exported
            ContextCompat.registerReceiver(context, receiver, new IntentFilter("CONST_NOTIFY_KEYBOARD"), 4);
        } catch (Exception ignored) {
        }
    }

    public void onKeyboardIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
    }
}
