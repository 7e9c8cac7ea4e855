/*
 * Holds the dictionary page's views as typed fields. ScaffoldViews reads the typed word from
 * searchInput and toggles progressBar around each lookup. The constructor only stores the
 * references, and getRoot returns the page layout.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the dictionary page (fragment_dictionary). micButton is the speak button.
 */
public final class SearchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View headerLayout;
    public final LinearLayout copyButton;
    public final LinearLayout shareButton;
    public final LinearLayout micButton;
    /**
     * The chosen entry's position is not read from here: ScaffoldViews reads the dictionary
     * language from the preference pref_key_dictionary_lang_new.
     */
    public final Spinner languageSpinner;
    /**
     * A nested binding for the ad area rather than a single view.
     */
    public final AdBannerBinding adContainer;
    /**
     * Made visible when a lookup starts in ScaffoldViews.onRefresh and hidden again in
     * ScaffoldViews.onResult.
     */
    public final ProgressBar progressBar;
    public final ConstraintLayout emptyView;
    /**
     * Its text is trimmed before lookup, so "  cat " is searched as "cat".
     */
    public final AppCompatEditText searchInput;
    public final AppCompatImageView searchButton;
    public final WebView webView;

    public SearchBinding(ConstraintLayout root, View headerLayout, LinearLayout copyButton, LinearLayout shareButton, LinearLayout micButton, Spinner languageSpinner, AdBannerBinding adContainer, ProgressBar progressBar, ConstraintLayout emptyView, AppCompatEditText searchInput, AppCompatImageView searchButton, WebView webView) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.copyButton = copyButton;
        this.shareButton = shareButton;
        this.micButton = micButton;
        this.languageSpinner = languageSpinner;
        this.adContainer = adContainer;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
        this.searchInput = searchInput;
        this.searchButton = searchButton;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
