/*
 * Tests TranslatorUtils.translateText against StubServer, whose local address goes to
 * LanguageDataProvider once before any test, and tests how TextChunkTask splits a long text. A
 * helper copies the callback's two values into a two-slot array so each test can assert on both.
 */
package translator.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import asynctask.TextChunkTask;

import app.languages.data.LanguageDataProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

import java.util.Collections;
import java.util.List;

/** TranslatorUtils.translateText asks the stand-in server (apertium) through LanguageDataProvider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TranslateTextTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LanguageDataProvider.setHost("http://127.0.0.1:" + StubServer.start());
    }

    /**
     * The array is returned right after translateText, so the asserts hold only if the callback
     * has already run by then; any slot it never fills stays null.
     */
    private static String[] translate(String text, String target, String source) {
        String[] out = new String[2];
        TranslatorUtils.translateText(text, target, source, (translation, detected) -> {
            out[0] = translation;
            out[1] = detected;
            return kotlin.Unit.INSTANCE;
        });
        return out;
    }

    @Test
    public void englishToSpanishGivesApertiumsText() {
        String[] result = translate("The cat is black.", "es", "");
        assertEquals("El gato es negro.", result[0]);
        assertEquals("en", result[1]);
    }

    @Test
    public void aPairApertiumLacksFallsThroughEveryEndpointToNothing() {
        String[] result = translate("The cat is black.", "ja", "en");
        assertEquals("", result[0]);
        assertEquals("", result[1]);
    }

    @Test
    public void aLongTextIsCutIntoChunksAtSpacesThatRejoinWhole() {
        // 1000 sentences of 17 characters plus 999 spaces make 17999 characters, more than four
        // times the chunk size of 4000.
        String text = String.join(" ", Collections.nCopies(1000, "The cat is black."));
        TextChunkTask task = new TextChunkTask();
        task.chunkSize = 4000;
        List<String> chunks = (List<String>) task.doInBackground(new String[]{text});
        // Joining with no separator shows that no character is dropped or added, and chunk 1
        // starting with a space shows that the cut falls just before a space.
        assertEquals(text, String.join("", chunks));
        assertEquals(' ', chunks.get(1).charAt(0));
        assertTrue(chunks.get(0).length() > 3990 && chunks.get(1).length() > 3990);
    }
}
