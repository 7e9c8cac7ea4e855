package app.ads.di;

import static app.di.provider.CachedProviders.of;

import app.collect.MapBuilder;
import app.di.provider.Provider;
import app.languages.list.BroadcastEntryPoint;
import app.languages.list.MainComponentHolder;
import app.languages.list.ProviderEntryPoint;
import app.languages.list.TutorialComponentHolder;
import app.languages.list.ActivityEntryPoint;
import app.languages.list.FragmentEntryPoint;
import app.languages.list.ViewModelEntryPoint;
import app.languages.list.ServiceEntryPoint;
import app.languages.list.HomeEntryPoint;
import app.request.RequestHelper;
import app.subscription.SubscriptionEntryPoint;
import app.util.AppPrefs;
import app.util.ConnectivityUtils;

import android.app.Activity;

import com.google.android.gms.internal.ads.Bo;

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
        }

        /**
         * Builds a new RequestHelper on every call. The parent's lazyE and lazyG values are cast
         * to AppPrefs and ConnectivityUtils, so a change of what those providers return fails here
         * with ClassCastException.
         */
        public final RequestHelper newRequestHelper() {
            AppComponent parent = this.parentComponent;
            return new RequestHelper((AppPrefs)parent.lazyE.get(), (ConnectivityUtils)parent.lazyG.get());
        }

        /**
         * A new Bo, Holder and ScaffoldViews are built on every call; nothing here is kept.
         */
        public final Bo buildConfig() {
            app.di.provider.Holder lazyValue0 = new app.di.provider.Holder(MapBuilder.of(2, new Object[]{ "J5.e", Boolean.TRUE, "J5.m", Boolean.TRUE }, (Object)null));
            app.scaffold. ScaffoldViews builder = new app.scaffold. ScaffoldViews(this.parentComponent, 13, this.moduleComponent);
            return new Bo(lazyValue0, 21, builder);
        }
    }
