package app.translate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.history.TranslationEntry;
import app.languages.data.LanguageDataProvider;

import com.soldelor.translate.languagetranslator.languages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Page 2: a line spoken on either side is translated into the other side's language (by default
 * Spanish on the source side, English on the other), stored with this conversation and listed
 * newest first. Each side's language name opens the language list, and the language chosen
 * there is that side's language.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationPageTest {
    @Test
    public void spokenLinesAreTranslatedToTheOtherSide() throws Exception {
        ConversationFragment page = PageHost.open(2, ConversationFragment.class);

        page.speakingSource = false;
        page.onSpeechResult("The cat is black.");
        PageHost.waitFor(() -> page.chatAdapter.getItemCount() == 1);
        page.speakingSource = true;
        page.onSpeechResult("El perro es grande.");
        PageHost.waitFor(() -> page.chatAdapter.getItemCount() == 2);

        TranslationEntry newest = page.chatAdapter.getCurrentList().get(0);
        TranslationEntry first = page.chatAdapter.getCurrentList().get(1);
        assertEquals("El gato es negro.", first.translateText);
        assertFalse(first.fromSource);
        assertEquals("El perro es grande.", newest.sourceText);
        assertTrue(newest.translateText, newest.translateText.startsWith("The dog"));
        assertTrue(newest.fromSource);
        assertEquals(page.conversationId, newest.conversationId);
    }

    @Test
    public void eachSidesLanguageIsChosenFromTheList() throws Exception {
        ConversationFragment page = PageHost.open(2, ConversationFragment.class);
        PageHost.chooseFromList(page, R.id.saveBtn, LanguageDataProvider.getLanguages(), "en");
        PageHost.chooseFromList(page, R.id.voiceBtn2, LanguageDataProvider.getLanguages(), "es");
        assertEquals("en", LanguageDataProvider.getLanguages().get(page.getBinding().sourceSpinner.getSelectedItemPosition()).getTranslateCode());

        page.speakingSource = true;
        page.onSpeechResult("The cat is black.");
        PageHost.waitFor(() -> page.chatAdapter.getItemCount() == 1);
        assertEquals("El gato es negro.", page.chatAdapter.getCurrentList().get(0).translateText);
    }
}
