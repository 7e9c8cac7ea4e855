/*
 * Speaks text by streaming an audio URL into one process-wide MediaPlayer kept in SpeechPlayer.
 * speakText checks, in order, for empty text, an unsupported language, no connectivity and zero
 * volume, showing a toast and returning on each. Otherwise it stops any current playback and
 * starts an asynchronous prepare whose listener handles the rest. stopPlayback also runs on pause
 * and destroy. It clears the shared player at once and releases the old one in a coroutine on the
 * injected scope.
 */
package app.ocr;

import translator.util.TranslatorUtils;

import adapters.BindingAdapters;
import app.speech.SpeechPlayer;
import app.utils.AudioHelper;
import app.utils.MediaPreparedListener;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.Toast;

import com.soldelor.translate.languagetranslator.languages.MainApp;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Base Fragment for handling text-to-speech playback
 * and cleaning up playback resources.
 */
public abstract class SpeechPlaybackFragment extends HiltSpeechPlaybackBase {
    /**
     * Must be set before speakText passes its connectivity check. Otherwise that call throws an
     * uninitialized-property exception.
     */
    public AudioHelper volumeUtils;

    // Lifecycle Cleanup
    @Override
    public void onDestroy() {
        stopPlayback();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        stopPlayback();
        super.onPause();
    }

    /**
     * Stops the TTS playback and releases MediaPlayer resources
     */
    public final void stopPlayback() {
        // If coroutineScope has not been injected yet, this throws before the static player is
        // cleared.
        MediaPlayer player = SpeechPlayer.mediaPlayer;
        if (player != null) {
            CoroutineScope scope = coroutineScope;
            if (scope == null) {
                Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                throw null;
            }
            // The job keeps its own reference to the player, so clearing the static field next
            // does not stop the release.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaReleaseJob(player, null));
        }
        try {
            SpeechPlayer.mediaPlayer = null;
        } catch (Exception ignored) {
        }
    }

    // Text-To-Speech Features
    public final void speakText(String text, String translateCode, String translateLang, boolean isSupported) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(translateCode, "translateCode");
        Intrinsics.checkNotNullParameter(translateLang, "translateLang");

        // Empty text ends here with a toast, before any other check runs.
        if (text.length() == 0) {
            String message = getString(2131820898);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            TranslatorUtils.showToast(getHostContext(), message);
            return;
        }

        if (!isSupported) {
            Object[] objArr = {translateLang};
            String string = getResources().getString(2131820879, objArr);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String format = String.format(string, Arrays.copyOf(new Object[0], 0));
            TranslatorUtils.showToast(getHostContext(), format);
            return;
        }

        // With no connection the method stops before the volume is read.
        if (!getConnectivityUtils().isConnected()) {
            String message = getString(2131820683);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            TranslatorUtils.showToast(getHostContext(), message);
            return;
        }

        AudioHelper audioHelper = volumeUtils;
        if (audioHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("volumeUtils");
            throw null;
        }
        // Volumes 1 to 4 show a toast and then still play. For example, volume 3 shows the toast
        // and continues. Volume 0 skips playback and shows the toast in the else branch.
        int volume = audioHelper.audioManager.getStreamVolume(3);
        if (1 <= volume && volume < 5) {
            Context appContext = MainApp.appContext;
            // The text and context for this toast come from BindingAdapters, not the host
            // activity.
            String toastText = BindingAdapters.getContext().getString(2131821130);
            Intrinsics.checkNotNullExpressionValue(toastText, "getString(...)");
            Context context = BindingAdapters.getContext();
            try {

                Toast.makeText(context, toastText, 0).show();

            } catch (Exception ignored) {
            }
        }

        if (volume > 0) {
            // Stopping first detaches and releases any earlier player, so the static field holds
            // only the new one.
            stopPlayback();

            Context context = getHostContext();
            try {

                MediaPlayer mp = new MediaPlayer();
                // The player is stored before setDataSource, so a later stopPlayback can release
                // it even if preparation has not finished.
                SpeechPlayer.mediaPlayer = mp;
                // The URL comes from SpeechPlayer.buildSpeechUrl with the text and language code.
                // Any failure here is swallowed, leaving an unprepared player in the static field.
                mp.setDataSource(context, Uri.parse(SpeechPlayer.buildSpeechUrl(text, translateCode)));
                MediaPreparedListener preparedListener = new MediaPreparedListener();
                mp.setOnPreparedListener(preparedListener);
                // prepareAsync returns at once. MediaPreparedListener runs when the stream is
                // ready.
                mp.prepareAsync();

            } catch (Exception ignored) {
            }
        } else {
            String toastText = getString(2131820842);
            Intrinsics.checkNotNullExpressionValue(toastText, "getString(...)");
            TranslatorUtils.showToast(getHostContext(), toastText);
        }
    }
}
