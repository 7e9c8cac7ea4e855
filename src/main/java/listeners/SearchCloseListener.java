package listeners;

import androidx.appcompat.widget.SearchView;

import app.ui.binding.AdBannerView;

import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityLanguagesBilling;

/**
 * The language list's search closes (kind 5): the banner and the title come back with the parts
 * of the current mode (the selection count in mode 6, the action icon otherwise), and the
 * keyboard goes away.
 */
public final class SearchCloseListener implements SearchView.OnCloseListener {
    public final AdBannerView binding;
    public final int kind;
    public final ActivityLanguagesBilling activity;

    public SearchCloseListener(AdBannerView binding, int kind, ActivityLanguagesBilling activity) {
        this.binding = binding;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onClose() {
        boolean multi = activity.featureType == 6;
        binding.bannerHolder.bannerFrame.setVisibility(0);
        binding.titleText.setVisibility(0);
        binding.actionIcon.setVisibility(multi ? 8 : 0);
        binding.selectedCountText.setVisibility(multi ? 0 : 8);
        ActivityLanguagesBilling.hideKeyboard(activity);
        return false;
    }
}
