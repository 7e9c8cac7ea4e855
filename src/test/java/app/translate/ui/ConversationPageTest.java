package app.translate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.history.TranslationEntry;
import app.languages.data.LanguageDataProvider;

import com.soldelor.translate.languagetranslator.languages.R;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityLanguagesBilling;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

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
        chooseFromList(page, R.id.saveBtn, "en");
        chooseFromList(page, R.id.voiceBtn2, "es");
        assertEquals("en", LanguageDataProvider.getLanguages().get(page.getBinding().sourceSpinner.getSelectedItemPosition()).getTranslateCode());

        page.speakingSource = true;
        page.onSpeechResult("The cat is black.");
        PageHost.waitFor(() -> page.chatAdapter.getItemCount() == 1);
        assertEquals("El gato es negro.", page.chatAdapter.getCurrentList().get(0).translateText);
    }

    /** Taps the language name, picks the language of that code in the list and hands the result back. */
    private static void chooseFromList(ConversationFragment page, int nameId, String code) {
        page.getView().findViewById(nameId).performClick();
        ShadowActivity host = shadowOf(page.requireActivity());
        ShadowActivity.IntentForResult asked = host.getNextStartedActivityForResult();
        ActivityLanguagesBilling list = Robolectric.buildActivity(ActivityLanguagesBilling.class, asked.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int position = 0;
        while (!LanguageDataProvider.getLanguages().get(position).getTranslateCode().equals(code)) {
            position++;
        }
        RecyclerView rows = list.getBinding().languageRecycler;
        rows.scrollToPosition(position);
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        host.receiveResult(asked.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
