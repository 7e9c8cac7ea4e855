package app.ads.di;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import android.view.animation.Animation;

import app.ui.binding.DictionaryBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.OnboardingBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.FragmentSmsBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ocr.FragmentInjector;
import app.ocr.KeyboardAwareFragmentInjector;
import app.ocr.OcrFeature;
import app.ocr.OcrResultHandler;
import app.ocr.OcrViewHandler;
import app.ocr.TranslatorMarker;
import app.translate.ui.BannerSetter;
import app.translate.ui.ConversationFragmentInjector;
import app.translate.ui.DictionaryFragmentInjector;
import app.translate.ui.ItemListFragmentInjector;
import app.translate.ui.TranslatorFragmentInjector;
import app.translate.ui.TranslateFragmentInjector;
import app.translate.ui.OnboardingPageFragmentInjector;

/**
 * Component serving the OCR and translate entry points, with providers built from the activity
 * component's ViewBindingFactory using a trailing 1.
 */
public final class ComponentFields implements FragmentInjector,
        KeyboardAwareFragmentInjector,
        OcrFeature,
        OcrResultHandler,
        OcrViewHandler,
        TranslatorMarker,
        TranslateFragmentInjector,
        OnboardingPageFragmentInjector,
        app.translate.ui.FragmentInjector,
        BannerSetter,
        ConversationFragmentInjector,
        DictionaryFragmentInjector,
        ItemListFragmentInjector,
        TranslatorFragmentInjector,
        app.di.component.ComponentMarker,
        DefaultViewModelFactories.FragmentEntryPoint,
        app.di.marker.Marker {

    public final AppComponent parentComponent;
    public final ActivityComponent activityComponent;

    public final Provider<Animation> animationProvider;
    public final Provider<HomeBinding> conversationBindingProvider;
    public final Provider<SearchBinding> dictionaryBindingProvider;
    public final Provider<ListItemBinding> itemListBindingProvider;
    public final Provider<FragmentSmsBinding> translatorBindingProvider;
    public final Provider<DictionaryBinding> translateBindingProvider;
    public final Provider<OnboardingBinding> onboardingPageBindingProvider;

    public ComponentFields (AppComponent appComponent, ServiceComponent serviceComponent, ActivityComponent activityComponent) {
        // The field is assigned inside this first call, which is what lets the following lines
        // read this.activityComponent.
        this.animationProvider = of (new ViewBindingFactory(this.activityComponent=activityComponent, 0, 1));
        this.conversationBindingProvider = of (new ViewBindingFactory(this.activityComponent, 1, 1));
        this.dictionaryBindingProvider = of (new ViewBindingFactory(this.activityComponent, 2, 1));
        this.itemListBindingProvider = of (new ViewBindingFactory(this.activityComponent, 3, 1));
        of (new ViewBindingFactory(this.activityComponent, 4, 1));
        of (new ViewBindingFactory(this.activityComponent, 5, 1));
        of (new ViewBindingFactory(this.activityComponent, 6, 1));
        of (new ViewBindingFactory(this.activityComponent, 7, 1));
        // The last three use indices 8 to 10, not 4 to 6; keep the index when moving a field.
        this.translatorBindingProvider = of (new ViewBindingFactory(this.activityComponent, 8, 1) );
        this.translateBindingProvider = of (new ViewBindingFactory(this.activityComponent, 9, 1) );
        this.onboardingPageBindingProvider = of (new ViewBindingFactory(this.activityComponent,10, 1) );
        this.parentComponent = appComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.newInternalFactoryFactory();
    }

    /** The memoizing provider each binding is wrapped in (Dagger's DoubleCheck). */
    private static Provider of(Provider delegate) {
        return DoubleCheck.provider(delegate);
    }
}
