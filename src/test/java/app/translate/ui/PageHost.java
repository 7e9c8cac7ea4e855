/*
 * Shared helpers for the page tests in this package. open starts a local server the first time it
 * runs and points LanguageDataProvider at it. It then launches ActivityMainBilling on the
 * requested view position and waits until a fragment of the requested type is attached.
 * chooseFromList clicks a language trigger, runs the language activity it started, clicks the
 * matching row and returns that activity's result to the page's activity. installRecognizer
 * registers an activity for the speech intent so voice buttons have one to start.
 */
package app.translate.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityLanguagesBilling;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityMainBilling;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.languages.data.LanguageDataProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.StubServer;

/** Opens one page of ActivityMainBilling against the stand-in servers (Robolectric's network is up). */
final class PageHost {
    /**
     * Static and never reset, so the server starts once and later open calls reuse its host.
     */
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
        // If waitFor timed out, no fragment matches and get throws NoSuchElementException.
        return page.cast(activity.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get());
    }

    /** Gives the phone a speech recognizer, the app that takes RECOGNIZE_SPEECH. */
    static void installRecognizer() {
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "com.example.recognizer";
        recognizer.activityInfo.name = "Recognizer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
    }

    /** Runs the main looper until the condition holds (background work included), at most 20 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 400 rounds of a 50 ms sleep make up that limit. Reaching it returns quietly, so the
        // caller's own checks report the failure.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view that opens the language list, taps the row of that code and hands the list's result back. */
    static ActivityLanguagesBilling chooseFromList(Fragment page, int viewId, List<?> languages, String code) {
        page.getView().findViewById(viewId).performClick();
        ShadowActivity host = shadowOf(page.requireActivity());
        ShadowActivity.IntentForResult asked = host.getNextStartedActivityForResult();
        ActivityLanguagesBilling list = Robolectric.buildActivity(ActivityLanguagesBilling.class, asked.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int position = 0;
        // Linear search for the code. A code absent from languages runs past the end and ends in
        // an exception from get.
        while (!((DataModelTranslator) languages.get(position)).getTranslateCode().equals(code)) {
            position++;
        }
        RecyclerView rows = list.getBinding().languageRecycler;
        // Scrolling first and then laying out at a fixed 720 x 1280 attaches the row at position,
        // so findViewHolderForAdapterPosition does not return null.
        rows.scrollToPosition(position);
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The list activity's own result code and intent are delivered to the page's activity as
        // the answer to its request, completing the round trip.
        host.receiveResult(asked.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }
}
