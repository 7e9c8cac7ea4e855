/*
 * Holds the view references of the language list screen, all under a ConstraintLayout root: the
 * language list, its search field, an add button, a title, an icon, a selected-count label and the
 * banner holder.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import scaffold.ScaffoldViews;

/**
 * Binding of the language list screen (activity_languages). The banner (bannerHolder.bannerFrame),
 * titleText, actionIcon and selectedCountText are the four parts hidden while searching.
 */
public final class AdBannerView implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The banner holder is typed as ScaffoldViews and is stored as given; this binding reads
     * nothing from it.
     */
    public final ScaffoldViews bannerHolder;
    public final FloatingActionButton addButton;
    public final ImageView actionIcon;
    public final RecyclerView languageRecycler;
    public final SearchView searchView;
    public final TextView titleText;
    public final TextView selectedCountText;

    /**
     * Stores the arguments in declaration order without checks; titleText and selectedCountText
     * share the TextView type, so swapping them still compiles and binds the wrong label.
     */
    public AdBannerView(ConstraintLayout root, ScaffoldViews bannerHolder, FloatingActionButton addButton, ImageView actionIcon, RecyclerView languageRecycler, SearchView searchView, TextView titleText, TextView selectedCountText) {
        this.root = root;
        this.bannerHolder = bannerHolder;
        this.addButton = addButton;
        this.actionIcon = actionIcon;
        this.languageRecycler = languageRecycler;
        this.searchView = searchView;
        this.titleText = titleText;
        this.selectedCountText = selectedCountText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
