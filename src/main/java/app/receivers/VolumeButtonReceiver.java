/*
 * Forwards each broadcast it receives to its owner, cast to KeyboardAwareFragment, by handing the
 * intent to onKeyboardIntent.
 */
package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ocr.KeyboardAwareFragment;

/** A page's broadcast receiver: the keyboard notice goes to its KeyboardAwareFragment. */
public final class VolumeButtonReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public VolumeButtonReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Whatever value kind holds, the default branch runs, so an owner that is not a
        // KeyboardAwareFragment throws ClassCastException on the first broadcast.
        switch (kind) {
            default:
                ((KeyboardAwareFragment) owner).onKeyboardIntent(intent);
        }
    }
}
