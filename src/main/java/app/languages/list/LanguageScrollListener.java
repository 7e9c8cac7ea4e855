/*
 * Hides the activity's add button while the list scrolls toward later items and shows it again on
 * scrolling back, but only when the activity's featureType is 6.
 */
package app.languages.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AdBannerView;

import kotlin.jvm.internal.Intrinsics;

import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityLanguagesBilling;

public final class LanguageScrollListener extends RecyclerView.OnScrollListener {

    public final ActivityLanguagesBilling activity;
    public final AdBannerView adContainer;

    public LanguageScrollListener(ActivityLanguagesBilling activityLanguagesBilling, AdBannerView binding) {
        this.activity = activityLanguagesBilling;
        this.adContainer = binding;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        ActivityLanguagesBilling activityLanguagesBilling = this.activity;
        if (activityLanguagesBilling.featureType == 6) {
            AdBannerView adBannerView = this.adContainer;
            // Positive dy means scrolling toward later items; the isShown checks skip calls when
            // the button is already in the wanted state, and a dy of 0 changes nothing.
            if (dy > 0) {
                if (adBannerView.addButton.isShown()) {
                    adBannerView.addButton.hide();
                }
            } else if (dy < 0 && !adBannerView.addButton.isShown()) {
                adBannerView.addButton.show();
            }
        }
    }
}
