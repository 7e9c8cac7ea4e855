package app.speech;

import android.media.MediaPlayer;

import app.languages.data.LanguageDataProvider;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Speech out: the URL of the spoken text on the speech endpoint of LanguageDataProvider, and the
 * one MediaPlayer that plays it.
 */
public final class SpeechPlayer {
    public static MediaPlayer mediaPlayer;

    private SpeechPlayer() {
    }

    /** lang is a translate code such as "en"; the answer is a WAV file. */
    public static String buildSpeechUrl(String text, String lang) {
        String charset = LanguageDataProvider.charset;
        try {
            return String.format(LanguageDataProvider.speechUrl, URLEncoder.encode(lang, charset), URLEncoder.encode(text, charset));
        } catch (UnsupportedEncodingException e) {
            return String.format(LanguageDataProvider.speechUrl, lang, text);
        }
    }
}
