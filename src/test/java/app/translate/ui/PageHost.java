package app.translate.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityMainBilling;

import java.util.function.BooleanSupplier;

import app.languages.data.LanguageDataProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Opens one page of ActivityMainBilling against the stand-in servers (Robolectric's network is up). */
final class PageHost {
    private static boolean serverStarted;

    static <T extends Fragment> T open(int viewPosition, Class<T> page) throws Exception {
        if (!serverStarted) {
            LanguageDataProvider.setHost("http://127.0.0.1:" + StubServer.start());
            serverStarted = true;
        }
        Context context = RuntimeEnvironment.getApplication();
        ActivityMainBilling activity = Robolectric.buildActivity(ActivityMainBilling.class,
                new Intent(context, ActivityMainBilling.class).putExtra("viewPosition", viewPosition)).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(page::isInstance));
        return page.cast(activity.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get());
    }

    /** Runs the main looper until the condition holds (background work included), at most 20 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
