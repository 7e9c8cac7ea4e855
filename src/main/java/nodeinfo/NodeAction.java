package nodeinfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** AndroidX's accessibility actions under the name the chip's copy reads. */
public final class NodeAction {
    public static final AccessibilityNodeInfoCompat.AccessibilityActionCompat ACTION_CLICK =
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK;
}
