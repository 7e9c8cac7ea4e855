/*
 * Runs the translate page inside the full main activity against a local HTTP server that is
 * started once for the whole class. openTranslatePage builds the activity on page 0, idles the
 * main looper, and pulls the attached TranslateFragment out of the fragment manager. The tests
 * then drive the page's widgets directly and idle the looper before each assertion, because
 * spinner listeners, toasts and replies are all posted to it. The Spanish index is found by its
 * translate code rather than written as a number, so the tests keep working when the language list
 * changes order.
 */
package app.translate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.languages.data.LanguageDataProvider;

import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;

import com.soldelor.translate.languagetranslator.languages.R;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityLanguagesBilling;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityMainBilling;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * The translate page: typed text goes through the stand-in server; an empty field gives its message;
 * a language chosen from the list is used; swap; back goes to this page first.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslatePageTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Runs before any page opens, so the language data already points at the server's port
        // when the first request is made.
        LanguageDataProvider.setHost("http://127.0.0.1:" + StubServer.start());
    }

    /**
     * Goes through setup(), which runs the whole activity lifecycle. It then idles so the pager
     * can attach its fragments, and fails the test when no TranslateFragment has been attached.
     */
    private static TranslateFragment openTranslatePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMainBilling.class).putExtra("viewPosition", 0);
        ActivityMainBilling activity = Robolectric.buildActivity(ActivityMainBilling.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TranslateFragment) {
                return (TranslateFragment) fragment;
            }
        }
        throw new AssertionError("no translate page");
    }

    @Test
    public void typedEnglishTextComesBackInSpanish() throws Exception {
        TranslateFragment page = openTranslatePage();
        // The user picks Spanish as the target, types and taps translate.
        int spanish = 0;
        // A linear search for the first target language whose code is "es". With no such entry it
        // runs past the end of the list, and get throws.
        while (!((DataModelTranslator) LanguageDataProvider.getTargetLanguages().get(spanish)).getTranslateCode().equals("es")) {
            spanish++;
        }
        page.getBinding().targetSpinner.setSelection(spanish, true);
        shadowOf(Looper.getMainLooper()).idle();
        page.getBinding().sourceEt.setText("The cat is black.");
        page.getBinding().translateButton.performClick();
        // Polls for up to 200 rounds of 50 ms, about 10 seconds, for the asynchronous reply. Each
        // round idles the main looper so a posted result can reach the view.
        for (int i = 0; i < 200 && page.getBinding().targetTv.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("El gato es negro.", page.getBinding().targetTv.getText().toString());
        // The translation is reported to analytics.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.contains("TRANSLATE_DONE")));
    }

    @Test
    public void anEmptyFieldGivesItsMessage() {
        TranslateFragment page = openTranslatePage();
        page.getBinding().sourceEt.setText("");
        page.getBinding().translateButton.performClick();
        // Idles so the toast posted by the click is shown before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.enter_text_to_translate), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTargetChosenFromTheLanguageListIsUsed() {
        TranslateFragment page = openTranslatePage();
        // The language list opened from this button must finish once "es" has been chosen.
        ActivityLanguagesBilling list = PageHost.chooseFromList(page, R.id.voiceBtn2, LanguageDataProvider.getTargetLanguages(), "es");
        assertTrue(list.isFinishing());
        int spanish = 0;
        while (!((DataModelTranslator) LanguageDataProvider.getTargetLanguages().get(spanish)).getTranslateCode().equals("es")) {
            spanish++;
        }
        assertEquals(spanish, page.getBinding().targetSpinner.getSelectedItemPosition());
        // The choice has to be saved as the same index in preferences, not only shown in the
        // spinner.
        assertEquals(spanish, page.getAppPref().getTranslationLangIndex());
    }

    @Test
    public void swapExchangesTheTwoLanguages() {
        TranslateFragment page = openTranslatePage();
        page.getBinding().sourceSpinner.setSelection(1, true);
        // Target index 51 is chosen so that the swap has a clear number to check.
        page.getBinding().targetSpinner.setSelection(51, true);
        shadowOf(Looper.getMainLooper()).idle();
        page.getView().findViewById(R.id.swapView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The source list starts with "Detect language", so each side sits one further there.
        assertEquals(52, page.getBinding().sourceSpinner.getSelectedItemPosition());
        assertEquals(0, page.getBinding().targetSpinner.getSelectedItemPosition());
    }

    @Test
    public void backGoesToTheFirstPageThenLeaves() {
        // Starts on page 3. The first back press must return the pager to page 0, and only a
        // second press may finish the activity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMainBilling.class).putExtra("viewPosition", 3);
        ActivityMainBilling activity = Robolectric.buildActivity(ActivityMainBilling.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, activity.getBinding().viewPager.getCurrentItem());
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.getBinding().viewPager.getCurrentItem());
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
