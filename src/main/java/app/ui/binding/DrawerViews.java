package app.ui.binding;

import android.view.View;

/**
 * The views of the home screen's drawer content, set one by one once all were found. The six
 * feature layouts are the home buttons; premiumLayout is the subscription (crown) layout.
 */
public final class DrawerViews {
    public View firstFeatureLayout;
    public View secondFeatureLayout;
    public View thirdFeatureLayout;
    public View fourthFeatureLayout;
    public View fifthFeatureLayout;
    public View sixthFeatureLayout;
    public View premiumLayout;
    public View loadingIcon;
    public AdBannerBinding nativeAdHolder;
    public View toolbar;
}
