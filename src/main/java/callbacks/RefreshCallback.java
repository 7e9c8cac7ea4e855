package callbacks;

/**
 * What runs once an ad is over (dismissed, failed, skipped or not shown at all), so the path that
 * waited on the ad goes on.
 */
public interface RefreshCallback {
    void onRefresh();
}
