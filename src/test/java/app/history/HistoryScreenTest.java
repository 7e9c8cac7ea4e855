/*
 * Seeds two translations through the app's own TransDatabase, taken from the component MainApp
 * exposes, so the ActivityHistory started afterwards reads the same rows. The test waits for the
 * RecyclerView adapter to report the expected count and lays the list out so view holders exist.
 * It checks the newest row's texts and then clicks that row's delete button.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.di.AppComponent;

import com.soldelor.translate.languagetranslator.languages.MainApp;
import com.soldelor.translate.languagetranslator.languages.R;
import com.soldelor.translate.languagetranslator.languages.data.database.TransDatabase;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityHistory;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The history screen lists the stored translations newest first, and a row's delete button
 * removes its row.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreenTest {

    private static void waitForRows(RecyclerView list, int count) throws InterruptedException {
        // Polls up to 250 times, idling the main looper and sleeping 20 ms, about 5 s in all,
        // until the adapter exists and holds count rows. The final idle and assert fail the test
        // if that never happens.
        for (int i = 0; i < 250 && (list.getAdapter() == null || list.getAdapter().getItemCount() != count); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, list.getAdapter().getItemCount());
    }

    @Test
    public void listsNewestFirstAndDeletesARow() throws Exception {
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        TransDatabase database = ((AppComponent) app.generatedComponent()).transDatabaseProvider.get();
        HistoryViewModel viewModel = new HistoryViewModel(database.multiHistoryDao());
        String[][] rows = {{"good morning", "buenos días"}, {"thank you", "gracias"}};
        for (String[] row : rows) {
            TranslationEntry entry = new TranslationEntry("English", "United States", row[0], "en", true, "flag_us", "Spanish", "Spain", row[1], "", "es", true, "flag_es", "16-12-2026 09:00 AM", "", false, 0);
            BuildersKt.runBlocking(Dispatchers.getIO(), new InsertHistoryJob(viewModel, entry, null));
        }

        ActivityHistory activity = Robolectric.buildActivity(ActivityHistory.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitForRows(list, 2);
        // The list is measured and laid out in a 1080 x 4000 area so
        // findViewHolderForAdapterPosition can return a bound holder. Without layout no holders
        // are attached.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder newest = list.findViewHolderForAdapterPosition(0);
        // Both rows share one timestamp, so the second insert at position 0 shows ordering by
        // insertion.
        assertEquals("thank you", ((TextView) newest.itemView.findViewById(R.id.sourceText)).getText().toString());
        assertEquals("gracias", ((TextView) newest.itemView.findViewById(R.id.translateText)).getText().toString());

        newest.itemView.findViewById(R.id.deleteItemBtn).performClick();
        // The deletion is checked only through the adapter count dropping to one.
        waitForRows(list, 1);
    }
}
