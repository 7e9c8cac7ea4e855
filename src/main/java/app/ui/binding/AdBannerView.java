package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import scaffold.ScaffoldViews;

/**
 * Binding of the language list screen (activity_languages). bannerFrame, adView, closeButton and
 * placeholder are the four parts hidden while searching: the banner, the title, the action icon
 * and the selection count.
 */
public final class AdBannerView implements ViewBinding {
    public final ConstraintLayout root;
    public final ScaffoldViews bannerHolder;
    public final FloatingActionButton addButton;
    public final FloatingActionButton floatingButton;
    public final ImageView actionIcon;
    public final RecyclerView languageRecycler;
    public final SearchView searchView;
    public final TextView titleText;
    public final TextView selectedCountText;
    public final View bannerFrame;
    public final View adView;
    public final View closeButton;
    public final View placeholder;

    public AdBannerView(ConstraintLayout root, ScaffoldViews bannerHolder, FloatingActionButton addButton, ImageView actionIcon, RecyclerView languageRecycler, SearchView searchView, TextView titleText, TextView selectedCountText) {
        this.root = root;
        this.bannerHolder = bannerHolder;
        this.addButton = addButton;
        this.floatingButton = addButton;
        this.actionIcon = actionIcon;
        this.languageRecycler = languageRecycler;
        this.searchView = searchView;
        this.titleText = titleText;
        this.selectedCountText = selectedCountText;
        this.bannerFrame = bannerHolder.bannerFrame;
        this.adView = titleText;
        this.closeButton = actionIcon;
        this.placeholder = selectedCountText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
