package callbacks;

/**
 * An after-ad callback that does nothing: run once an interstitial is over (13), or supplied as a
 * placeholder once a layout was checked (11).
 */
public final class EmptyRefreshCallback implements RefreshCallback {
    public final int kind;

    public EmptyRefreshCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
    }
}
