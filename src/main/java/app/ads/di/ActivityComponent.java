package app.ads.di;

import dagger.internal.DoubleCheck;

import dagger.internal.LazyClassKeyMap;
import javax.inject.Provider;
import app.languages.list.BroadcastEntryPoint;
import app.languages.list.MainComponentHolder;
import app.languages.list.ProviderEntryPoint;
import app.languages.list.TutorialComponentHolder;
import app.languages.list.ActivityEntryPoint;
import app.languages.list.FragmentEntryPoint;
import app.languages.list.ViewModelEntryPoint;
import app.languages.list.ServiceEntryPoint;
import app.languages.list.HomeEntryPoint;
import app.languages.list.CameraEntryPoint;
import app.languages.list.CameraHolderEntryPoint;
import app.languages.list.HistoryEntryPoint;
import app.languages.list.LanguagesEntryPoint;
import app.languages.list.SplashEntryPoint;
import app.ads.RewardedAdManager;
import app.billing.subscription.SubscriptionEntryPoint;
import app.utils.AppPrefs;
import app.utils.ConnectivityUtils;

import android.app.Activity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import androidx.fragment.app.Fragment;
import app.history.HistoryViewModel;
import history.TransHistoryViewModel;
import java.util.Map;
import screens.PlanSelection;

    /**
     * Activity-level component holding the app and service components and serving many entry
     * points.
     */
    public final class ActivityComponent implements
            ActivityEntryPoint ,
            FragmentEntryPoint ,
            ViewModelEntryPoint ,
            ServiceEntryPoint ,
            HomeEntryPoint ,
            BroadcastEntryPoint ,
            MainComponentHolder ,
            ProviderEntryPoint ,
            TutorialComponentHolder ,
            SubscriptionEntryPoint ,
            CameraEntryPoint ,
            CameraHolderEntryPoint ,
            HistoryEntryPoint ,
            LanguagesEntryPoint ,
            SplashEntryPoint ,
            PlanSelection ,
            app.di.component.Scope,
            app.di.scope.ActivityScope,
            app.di.marker. Marker {
        public final AppComponent parentComponent ;
        public final ServiceComponent moduleComponent ;
        public final ActivityComponent self = this ;

        public final Provider lazyHelperA;
        public final Provider lazyHelperB;
        public final Provider lazyHelperC;
        public final Provider lazyHelperD;
        public final Provider lazyHelperE;
        public final Provider lazyHelperF;
        public final Provider lazyHelperG ;
        public final Activity activity;

        // The bindings under the names the activities read.
        public final AppComponent appComponent;
        public final Provider bindingProvider, fragmentBindingProvider, drawerBindingProvider, adBannerViewProvider,
                activityMainBindingProvider, lottieBindingProvider, activityTutorialBindingProvider;

        public ActivityComponent ( AppComponent appComponent ,ServiceComponent appComponentModule ,Activity activity ) {
            this.parentComponent = appComponent ;
            this.moduleComponent = appComponentModule ;
            this.activity = activity ;

            // Indices 0 to 6 with a trailing 0 go to ViewBindingFactory; ComponentFields passes
            // the same indices with a trailing 1, so changing either value changes what a field is
            // built from.
            this.lazyHelperA=of (new ViewBindingFactory(this, 0, 0));
            this.lazyHelperB=of (new ViewBindingFactory(this, 1, 0));
            this.lazyHelperC=of (new ViewBindingFactory(this, 2, 0));
            this.lazyHelperD=of (new ViewBindingFactory(this, 3, 0));
            this.lazyHelperE=of (new ViewBindingFactory(this, 4, 0));
            this.lazyHelperF=of (new ViewBindingFactory(this, 5, 0));
            this.lazyHelperG=of (new ViewBindingFactory(this, 6, 0));
            this.appComponent = appComponent;
            this.bindingProvider = lazyHelperA;
            this.fragmentBindingProvider = lazyHelperB;
            this.drawerBindingProvider = lazyHelperC;
            this.adBannerViewProvider = lazyHelperD;
            this.activityMainBindingProvider = lazyHelperE;
            this.lottieBindingProvider = lazyHelperF;
            this.activityTutorialBindingProvider = lazyHelperG;
        }

        /**
         * Builds a new RequestHelper on every call. The parent's lazyE and lazyG values are cast
         * to AppPrefs and ConnectivityUtils, so a change of what those providers return fails here
         * with ClassCastException.
         */
        public final RewardedAdManager newRequestHelper() {
            AppComponent parent = this.parentComponent;
            return new RewardedAdManager((AppPrefs)parent.lazyE.get(), (ConnectivityUtils)parent.lazyG.get());
        }

        /**
         * A new factory, key map and ScaffoldViews are built on every call; nothing here is kept.
         */
        public final DefaultViewModelFactories.InternalFactoryFactory buildConfig() {
            Map<Class<?>, Boolean> lazyValue0 = LazyClassKeyMap.of(Map.of(TransHistoryViewModel.class.getName(), Boolean.TRUE, HistoryViewModel.class.getName(), Boolean.TRUE));
            app.scaffold. ScaffoldViews builder = new app.scaffold. ScaffoldViews(this.parentComponent, 13, this.moduleComponent);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(lazyValue0, builder);
        }

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return buildConfig();
        }

        /** The activity's display height in pixels. */
        public final int getScreenHeight() {
            return activity.getResources().getDisplayMetrics().heightPixels;
        }

        public final RewardedAdManager rewardedAd() {
            return newRequestHelper();
        }

        public final RewardedAdManager getRewardedAd() {
            return newRequestHelper();
        }

        /** Builds the component of one fragment of this activity (FragmentComponentManager). */
        @Override
        public final FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    return this;
                }

                @Override
                public dagger.hilt.android.components.FragmentComponent build() {
                    return new ComponentFields(parentComponent, moduleComponent, self);
                }
            };
        }

        /** The memoizing provider each binding is wrapped in (Dagger's DoubleCheck). */
        private static Provider of(Provider delegate) {
            return DoubleCheck.provider(delegate);
        }
    }
