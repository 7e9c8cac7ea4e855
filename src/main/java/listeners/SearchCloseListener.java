package listeners;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.ui.binding.AdBannerView;

import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityLanguagesBilling;

/**
 * The language list's search closes: the banner and the title come back with the parts of the
 * current mode (the selection count in mode 6, the action icon otherwise), and the keyboard goes
 * away.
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
        binding.bannerHolder.bannerFrame.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.actionIcon.setVisibility(multi ? View.GONE : View.VISIBLE);
        binding.selectedCountText.setVisibility(multi ? View.VISIBLE : View.GONE);
        ActivityLanguagesBilling.hideKeyboard(activity);
        return false;
    }
}
