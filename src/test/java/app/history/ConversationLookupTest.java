/*
 * Inserts three conversation lines through InsertHistoryJob on the IO dispatcher, two under one
 * conversation id and one under another. It reads them back through HistoryLookup as LiveData. The
 * observer is attached forever and the main looper is idled in a poll loop until Room delivers the
 * first list. Then the filtering and order are checked.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.soldelor.translate.languagetranslator.languages.data.database.TransDatabase;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The conversation page's list: lines stored with the conversation's id (type 1) come back
 * through HistoryLookup newest first, without another conversation's lines.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConversationLookupTest {
    @Test
    public void aConversationListsItsOwnLinesNewestFirst() throws Exception {
        TransDatabase database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TransDatabase.class, "mks-translator").build();
        HistoryViewModel viewModel = new HistoryViewModel(database.multiHistoryDao());
        String[][] lines = {{"talk-1", "The cat is black.", "El gato es negro."}, {"talk-2", "Hello", "Hola"}, {"talk-1", "El perro es grande.", "The dog is big."}};
        for (String[] line : lines) {
            // Every line has the same timestamp and type 1, so the newest-first order the asserts
            // expect cannot come from the date field. line[0] is the conversation id and line[2]
            // the translation.
            TranslationEntry entry = new TranslationEntry("English", "", line[1], "en", true, "ic_en_uk", "Spanish", "", line[2], "", "es", true, "ic_es_es", "16-12-2026 09:00 AM", line[0], true, 1);
            BuildersKt.runBlocking(Dispatchers.getIO(), new InsertHistoryJob(viewModel, entry, null));
        }

        LiveData<List<TranslationEntry>> conversation = (LiveData<List<TranslationEntry>>) new HistoryLookup(viewModel, 0).invoke("talk-1");
        // A one-element array lets the lambda record the emitted list, since a captured local must
        // be effectively final.
        List<TranslationEntry>[] shown = new List[1];
        conversation.observeForever(rows -> shown[0] = rows);
        for (int i = 0; i < 100 && shown[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Of the three rows only the two under talk-1 are expected, the later-inserted one first.
        assertEquals(2, shown[0].size());
        assertEquals("The dog is big.", shown[0].get(0).translateText);
        assertEquals("El gato es negro.", shown[0].get(1).translateText);
        database.close();
    }
}
