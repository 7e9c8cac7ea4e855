package app.utils;

import android.media.AudioManager;

/** Gives the speech playback access to the device volume. */
public final class AudioHelper {
    public final AudioManager audioManager;

    public AudioHelper(AudioManager audioManager) {
        this.audioManager = audioManager;
    }
}
