/*
 * Accessibility support that splits a Chip into virtual views: 0 for the chip itself and 1 for its
 * close icon. getVisibleVirtualViews decides which ids exist, and onPopulateNodeForVirtualView
 * fills each id's node, reading Chip state through ChipInternals where it is not public.
 */
package chip;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import accessibility.VirtualViewAccessibilityHelper;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import nodeinfo.NodeInfoWrapper;

public final class ChipAccessibilityHelper extends VirtualViewAccessibilityHelper
{
    public final Chip chip;

    /**
     * The first chip is the one whose state is read; the second goes to the base class.
     */
    public ChipAccessibilityHelper(final Chip chip, final Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(final ArrayList list) {
        list.add(0);
        int n;
        // The close icon counts as visible only when the chip reports having one, has a drawable
        // and shows the icon.
        if ((Boolean) ChipInternals.call(Chip.class, this.chip, "hasCloseIcon") && this.chip.getChipDrawable() != null && this.chip.isCloseIconVisible()) {
            n = 1;
        }
        else {
            n = 0;
        }
        // View 1 is listed only when the close icon is visible and its click listener is set.
        if (n != 0 && ChipInternals.field(Chip.class, this.chip, "onCloseIconClickListener") != null) {
            list.add(1);
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(final int n, final NodeInfoWrapper node) {
        // Every id other than 1 gets an empty description and Chip's fixed EMPTY_BOUNDS.
        if (n != 1) {
            node.info.setContentDescription((CharSequence)"");
            node.info.setBoundsInParent((Rect) ChipInternals.field(Chip.class, null, "EMPTY_BOUNDS"));
            return;
        }
        final CharSequence closeIconContentDescription = this.chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            node.info.setContentDescription(closeIconContentDescription);
        }
        else {
            final CharSequence text = this.chip.getText();
            final Context context = this.chip.getContext();
            // Without a close-icon description, a string resource is formatted with the chip text,
            // or with an empty string when that text is empty, and the result is trimmed.
            node.info.setContentDescription(context.getString(2131820744, new Object[] { !TextUtils.isEmpty(text) ? text : "" }).trim());
        }
        // The bounds are the close icon's touch area, and the node offers a click action and is
        // enabled exactly when the chip is.
        node.info.setBoundsInParent((Rect) ChipInternals.call(Chip.class, this.chip, "getCloseIconTouchBoundsInt"));
        node.addAction(AccessibilityActionCompat.ACTION_CLICK);
        node.info.setEnabled(this.chip.isEnabled());
    }
}
