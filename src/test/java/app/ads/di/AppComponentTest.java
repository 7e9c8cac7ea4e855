package app.ads.di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.ads.BaseActivity;
import utils.AppPref;
import app.utils.ConnectivityUtils;

import com.soldelor.translate.languagetranslator.languages.MainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * MainApp builds the app component through its component manager, and an activity on the app's
 * BaseActivity gets its activity component (and the app's singletons) from it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    /** A screen on BaseActivity that injects itself the way the app's screens do. */
    public static final class InjectedActivity extends BaseActivity {
        ActivityComponent component;

        public InjectedActivity() {
            addContextAvailableListener(context -> inject());
        }

        @Override
        public void injectDependencies() {
            component = (ActivityComponent) generatedComponent();
            appPrefs = component.parentComponent.appPrefProvider.get();
            connectivityUtils = component.parentComponent.connectivityUtilsProvider.get();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void mainAppBuildsTheAppComponentAndInjectsAnActivity() {
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        AppComponent appComponent = (AppComponent) app.generatedComponent();
        assertSame(appComponent, app.generatedComponent());
        // MainApp's own injection ran in onCreate.
        assertNotNull(app.appScope);
        assertSame(app, MainApp.appContext);
        // Singletons: one AppPref, the same on every get.
        AppPref prefs = appComponent.appPrefProvider.get();
        assertSame(prefs, appComponent.appPrefProvider.get());

        InjectedActivity activity = Robolectric.buildActivity(InjectedActivity.class).create().get();
        assertSame(appComponent, activity.component.parentComponent);
        assertSame(activity, activity.component.activity);
        assertSame(prefs, activity.getAppPref());
        assertTrue(activity.connectivityUtils instanceof ConnectivityUtils);
        // The fragment component of this activity hangs off the same graph.
        ComponentFields fragmentComponent = (ComponentFields) activity.component.fragmentComponentBuilder().build();
        assertSame(appComponent, fragmentComponent.parentComponent);
    }
}
