/*
 * Abstract data-binding base for an item row that holds references to the row's views, all passed
 * in by the subclass constructor and fixed after it. The super call passes no binding component
 * and a local field count of zero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.translate.ui.ItemClickHandler;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
    public final TextView captionText;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView headerText;
    public final ImageView iconView;
    /**
     * This is the only field that can change. The constructor leaves it null, and it stays null
     * until a subclass assigns it.
     */
    public ItemClickHandler listener;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView badgeText;
    public final ConstraintLayout rootLayout;

    public BaseItemBinding(View view, TextView captionText, TextView footerText, TextView headerText, ImageView iconView, TextView titleText, ConstraintLayout rootLayout, TextView detailText, TextView badgeText, TextView subtitleText) {
        super(null, view, 0);
        this.captionText = captionText;
        this.footerText = footerText;
        this.headerText = headerText;
        this.iconView = iconView;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.detailText = detailText;
        this.badgeText = badgeText;
        this.subtitleText = subtitleText;
    }
}
