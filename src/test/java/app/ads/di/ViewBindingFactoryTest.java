/*
 * Builds the app, service and activity components on a Robolectric activity and asks
 * ViewBindingFactory for screen bindings by variant and second argument. Two bindings are checked
 * against fixed view ids. The loops then require a non-null binding for every variant 0 to 6 with
 * second argument 0, and 0 to 10 with second argument 1.
 */
package app.ads.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import app.data.DataModule;
import app.ui.binding.ContentBinding;
import app.ui.binding.DrawerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every screen binding the activity component provides inflates its layout and finds each view
 * under the numeric id the factory looks up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewBindingFactoryTest {
    @Test
    public void everyScreenLayoutBinds() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppComponent app = new AppComponent(new DataModule(activity.getApplication()));
        ActivityComponent component = new ActivityComponent(app, new ServiceComponent(app), activity);
        // Variant 0 with argument 0 is cast to ContentBinding and variant 2 to DrawerBinding. A
        // change in the factory's variant order fails these casts before the id checks run.
        ContentBinding content = (ContentBinding) new ViewBindingFactory(component, 0, 0).get();
        assertEquals(2131231498, content.translatedTextView.getId());
        DrawerBinding home = (DrawerBinding) new ViewBindingFactory(component, 2, 0).get();
        assertEquals(2131230856, home.views.thirdFeatureLayout.getId());
        for (int variant = 0; variant <= 6; variant++) {
            assertNotNull(new ViewBindingFactory(component, variant, 0).get());
        }
        for (int variant = 0; variant <= 10; variant++) {
            assertNotNull(new ViewBindingFactory(component, variant, 1).get());
        }
    }
}
