/*
 * Checks the two speech paths of the translate page under Robolectric. In the first, the
 * recognizer's result comes back as an activity result. It must fill the source field and lead to
 * some translated text. In the second, a tap on the speak button must give the shared media player
 * the URL that SpeechPlayer.buildSpeechUrl builds for the output text and its language. Neither
 * test checks the translated words or plays any sound.
 */
package app.translate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.speech.RecognizerIntent;

import app.speech.SpeechPlayer;

import com.soldelor.translate.languagetranslator.languages.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Speech on the translate page: the recognizer's words are translated; the result is spoken from the speech server. */
@RunWith(RobolectricTestRunner.class)
public class SpeechTest {
    @Test
    public void spokenWordsAreTranslated() throws Exception {
        PageHost.installRecognizer();
        TranslateFragment page = PageHost.open(0, TranslateFragment.class);
        // The user speaks English: the source spinner's first language after "Detect language".
        page.getBinding().sourceSpinner.setSelection(1, true);
        // Runs the pending main-looper work, including the spinner's selection listener, so
        // English is the source before the voice tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        page.getView().findViewById(R.id.voiceBtn).performClick();
        ShadowActivity host = shadowOf(page.requireActivity());
        // Robolectric records the started-for-result intent instead of opening anything, so the
        // test reads it back in order to answer it.
        ShadowActivity.IntentForResult asked = host.getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        // Answers that same intent as a successful recognizer would: a list with one phrase under
        // EXTRA_RESULTS.
        host.receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("good morning"))));
        // The translation arrives asynchronously, so the test waits until the target view holds
        // any text at all.
        PageHost.waitFor(() -> page.getBinding().targetTv.getText().length() > 0);

        assertEquals("good morning", page.getBinding().sourceEt.getText().toString());
        assertTrue(page.getBinding().targetTv.getText().length() > 0);
    }

    @Test
    public void theResultIsSpokenFromTheSpeechServer() throws Exception {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Sets the music stream to 10 so the stream is not muted when the speak button is tapped.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
        Context context = RuntimeEnvironment.getApplication();
        Uri speech = Uri.parse(SpeechPlayer.buildSpeechUrl("hello", "en"));
        // Registers media of 1000 ms with no preparation delay for exactly this URL, because
        // ShadowMediaPlayer needs media info for a data source before it will accept it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, speech), new ShadowMediaPlayer.MediaInfo(1000, 0));
        TranslateFragment page = PageHost.open(0, TranslateFragment.class);
        // The output is set to the same text, "hello", that the expected URL was built from; the
        // URL only matches if the page pairs it with "en".
        page.getBinding().targetTv.setText("hello");

        page.getView().findViewById(R.id.speakOutputActionn).performClick();

        // Compares the data source on the static player with the one registered above.
        assertEquals(DataSource.toDataSource(context, speech), shadowOf(SpeechPlayer.mediaPlayer).getDataSource());
    }
}
