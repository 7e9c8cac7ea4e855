package nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** AndroidX's AccessibilityNodeInfoCompat as the chip's copy uses it: info is the platform node. */
public final class NodeInfoWrapper {
    public final AccessibilityNodeInfoCompat node;
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfoCompat node) {
        this.node = node;
        this.info = node.unwrap();
    }

    public void addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat action) {
        node.addAction(action);
    }
}
