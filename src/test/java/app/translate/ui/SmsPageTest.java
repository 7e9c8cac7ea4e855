/*
 * Opens page 4 through PageHost and checks TranslatorFragment's two outgoing intents. The SMS send
 * is refused with a toast until a phone number is entered. The voice request's language follows
 * the one picked through chooseFromList.
 */
package app.translate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.RecognizerIntent;

import app.languages.data.LanguageDataProvider;

import com.soldelor.translate.languagetranslator.languages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Page 4: send opens the SMS app on sms:number with the text; an empty phone asks for one. Voice
 * asks the recognizer for the language chosen on the page.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsPageTest {
    @Test
    public void sendBuildsTheSmsIntent() throws Exception {
        TranslatorFragment page = PageHost.open(4, TranslatorFragment.class);

        page.getBinding().textInput.setText("See you at six");
        page.getBinding().sendButton.performClick();
        assertEquals(page.getString(R.string.enter_phone_number), ShadowToast.getTextOfLatestToast());
        // The refused send starts nothing, so the next started activity is null.
        assertNull(shadowOf(page.requireActivity()).getNextStartedActivity());

        page.getBinding().phoneInput.setText("+1 555 0100");
        page.getBinding().sendButton.performClick();
        Intent sms = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        // The number goes into the sms: Uri as typed, spaces included.
        assertEquals("sms:+1 555 0100", sms.getDataString());
        assertEquals("See you at six", sms.getStringExtra("sms_body"));
    }

    @Test
    public void voiceAsksForTheChosenLanguage() throws Exception {
        // The recognizer is registered first so the voice button's request resolves to an
        // activity.
        PageHost.installRecognizer();
        TranslatorFragment page = PageHost.open(4, TranslatorFragment.class);
        PageHost.chooseFromList(page, R.id.saveBtn, LanguageDataProvider.getLanguages(), "fr");

        page.getView().findViewById(R.id.voiceBtn).performClick();
        Intent asked = shadowOf(page.requireActivity()).getNextStartedActivityForResult().intent;
        // Choosing code fr on the saveBtn list yields the tag fr-FR in EXTRA_LANGUAGE.
        assertEquals("fr-FR", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }
}
