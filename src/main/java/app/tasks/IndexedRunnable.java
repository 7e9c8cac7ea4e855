package app.tasks;

import android.os.Bundle;

import app.ocr.CameraBaseFragment;

/**
 * A step run later on the main thread; kind picks it. 19: the text the live camera screen returned
 * (its "text" extra) goes to the camera page, after the progress shown while it waited.
 */
public final class IndexedRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public IndexedRunnable(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 19) {
            CameraBaseFragment fragment = (CameraBaseFragment) owner;
            if (fragment.progressUtils != null) {
                fragment.progressUtils.hide();
            }
            fragment.onTextResult(((Bundle) value).getString("text"));
        }
    }
}
