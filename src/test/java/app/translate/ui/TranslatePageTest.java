package app.translate.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.languages.data.LanguageDataProvider;

import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;

import com.soldelor.translate.languagetranslator.languages.R;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityMainBilling;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The translate page: typed text goes through the stand-in server; an empty field gives its message. */
@RunWith(RobolectricTestRunner.class)
public class TranslatePageTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LanguageDataProvider.setHost("http://127.0.0.1:" + StubServer.start());
    }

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
        while (!((DataModelTranslator) LanguageDataProvider.getTargetLanguages().get(spanish)).getTranslateCode().equals("es")) {
            spanish++;
        }
        page.getBinding().targetSpinner.setSelection(spanish, true);
        shadowOf(Looper.getMainLooper()).idle();
        page.getBinding().sourceEt.setText("The cat is black.");
        page.getBinding().translateButton.performClick();
        for (int i = 0; i < 200 && page.getBinding().targetTv.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("El gato es negro.", page.getBinding().targetTv.getText().toString());
    }

    @Test
    public void anEmptyFieldGivesItsMessage() {
        TranslateFragment page = openTranslatePage();
        page.getBinding().sourceEt.setText("");
        page.getBinding().translateButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.enter_text_to_translate), ShadowToast.getTextOfLatestToast());
    }
}
