package app.state;

import androidx.lifecycle.MutableLiveData;

/**
 * Process-wide UI state: whether the main pager may be swiped. A list scrolling inside a page
 * turns swiping off until it is idle again; a page change turns it back on.
 */
public final class AppLifecycleHolder {
    public static final MutableLiveData<Boolean> liveData = new MutableLiveData<>(Boolean.TRUE);

    private AppLifecycleHolder() {
    }

    public static void setScrollIdle(boolean idle) {
        liveData.setValue(idle);
    }

    public static void setActive(boolean active) {
        liveData.setValue(active);
    }
}
