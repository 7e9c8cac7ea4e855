package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a language list row (language_row_item): the flag, the selection tick, the marker
 * text, the language name and its country line. The root is also the clickable item layout.
 */
public final class CameraFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView flagIcon;
    public final ImageView selectedIcon;
    public final ConstraintLayout itemLayout;
    public final TextView markerText;
    public final TextView countryText;
    public final TextView nameText;

    public CameraFragmentBinding(ConstraintLayout root, ImageView flagIcon, ImageView selectedIcon, ConstraintLayout itemLayout, TextView markerText, TextView countryText, TextView nameText) {
        this.root = root;
        this.flagIcon = flagIcon;
        this.selectedIcon = selectedIcon;
        this.itemLayout = itemLayout;
        this.markerText = markerText;
        this.countryText = countryText;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
