package app.utils;

import android.media.MediaPlayer;

/** Plays the speech once its player has prepared the stream. */
public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
