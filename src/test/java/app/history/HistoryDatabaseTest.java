/*
 * Opens a Room TransDatabase under Robolectric before each test and closes it after. The DAO is
 * wrapped in a HistoryViewModel that the insert and delete jobs use. Writes go through
 * InsertHistoryJob and DeleteConversationJob, run blocking on the IO dispatcher. Reads build the
 * history list's SQL as a RoomSQLiteQuery, wrap it in HistoryQuery with kind 1, start it as a flow
 * through RoomFlowStarter and take only the first emission.
 */
package app.history;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;

import com.soldelor.translate.languagetranslator.languages.data.database.TransDatabase;

import db.coroutines.RoomFlowStarter;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Rows stored through InsertHistoryJob and DeleteConversationJob, read back through the history
 * list's own Room flow (HistoryQuery kind 1 over the DAO), on Robolectric's SQLite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HistoryDatabaseTest {
    private TransDatabase database;
    private HistoryViewModel viewModel;

    @Before
    public void openDatabase() {
        // Built as the app component builds it (ServiceProvider index 16).
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TransDatabase.class, "mks-translator").build();
        viewModel = new HistoryViewModel(database.multiHistoryDao());
    }

    @After
    public void closeDatabase() {
        database.close();
    }

    private void insert(String sourceText, String translateText, String dateTime) throws Exception {
        // Unlike the conversation lines, which pass an id, true and 1, these rows end with an
        // empty string, false and 0.
        TranslationEntry entry = new TranslationEntry("English", "United States", sourceText, "en", true, "flag_us", "Spanish", "Spain", translateText, "", "es", true, "flag_es", dateTime, "", false, 0);
        BuildersKt.runBlocking(Dispatchers.getIO(), new InsertHistoryJob(viewModel, entry, null));
    }

    /** The first list the history screen's query flow emits. */
    private List<TranslationEntry> historyList() throws Exception {
        // ORDER BY id DESC puts the latest insert first. The 0 is the count of bound arguments,
        // and this query has none.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * FROM trans_history_table ORDER BY id DESC", 0);
        HistoryQuery historyQuery = new HistoryQuery(viewModel.database, query, 1);
        Flow<Object> flow = FlowKt.flow(new RoomFlowStarter(database, new String[]{"trans_history_table"}, historyQuery, null));
        // first collects until one list arrives and then stops the flow, so each call sees the
        // table as it stands at that moment.
        return (List<TranslationEntry>) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> FlowKt.first(flow, continuation));
    }

    @Test
    public void storedTranslationsComeBackNewestFirst() throws Exception {
        insert("good morning", "buenos días", "16-12-2026 09:00 AM");
        insert("thank you", "gracias", "16-12-2026 09:05 AM");

        List<TranslationEntry> rows = historyList();
        assertEquals(2, rows.size());
        TranslationEntry newest = rows.get(0);
        assertEquals("thank you", newest.sourceText);
        assertEquals("gracias", newest.translateText);
        assertEquals("English", newest.sourceLang);
        assertEquals("Spanish", newest.translateLang);
        assertEquals("16-12-2026 09:05 AM", newest.dateTime);
        assertEquals("good morning", rows.get(1).sourceText);
        // The second insert's id is one above the first's, which is what the descending order
        // rests on.
        assertEquals(rows.get(1).id + 1, newest.id);
    }

    @Test
    public void deletedRowIsGone() throws Exception {
        insert("good morning", "buenos días", "16-12-2026 09:00 AM");
        insert("thank you", "gracias", "16-12-2026 09:05 AM");
        long newestId = historyList().get(0).id;

        // The job is given the row id read back just before, so only the newest row is expected to
        // go.
        BuildersKt.runBlocking(Dispatchers.getIO(), new DeleteConversationJob(viewModel, newestId, null));

        List<TranslationEntry> rows = historyList();
        assertEquals(1, rows.size());
        assertEquals("good morning", rows.get(0).sourceText);
    }
}
