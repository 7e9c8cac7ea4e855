/*
 * Adapts ExploreByTouchHelper's callbacks to abstract methods that take an ArrayList and a
 * NodeInfoWrapper, which subclasses implement. The final overrides collect ids into a fresh list
 * and wrap each node before handing it on. Touch hit-testing and actions are left inert.
 */
package accessibility;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.ArrayList;
import java.util.List;

import nodeinfo.NodeInfoWrapper;

/** AndroidX's ExploreByTouchHelper with the two callbacks the chip's copy implements, as it names them. */
public abstract class VirtualViewAccessibilityHelper extends ExploreByTouchHelper {
    protected VirtualViewAccessibilityHelper(View host) {
        super(host);
    }

    public abstract void getVisibleVirtualViews(ArrayList<Integer> list);

    public abstract void onPopulateNodeForVirtualView(int id, NodeInfoWrapper node);

    @Override
    protected final void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        // Subclasses fill a fresh ArrayList, so the ids reach virtualViewIds only through the
        // addAll after the call returns.
        ArrayList<Integer> ids = new ArrayList<>();
        getVisibleVirtualViews(ids);
        virtualViewIds.addAll(ids);
    }

    @Override
    protected final void onPopulateNodeForVirtualView(int id, AccessibilityNodeInfoCompat node) {
        onPopulateNodeForVirtualView(id, new NodeInfoWrapper(node));
    }

    @Override
    protected int getVirtualViewAt(float x, float y) {
        // Returning HOST_ID means no virtual view is ever found under a touch point, so
        // explore-by-touch lands on the host itself.
        return HOST_ID;
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
