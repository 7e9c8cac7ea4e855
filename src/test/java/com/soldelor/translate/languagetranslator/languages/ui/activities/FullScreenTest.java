/*
 * Drives ActivityFullScreen through one sequence: it is launched with the text in a translatedText
 * extra, then its copy and share buttons are clicked in turn. Each step checks that the same
 * string reached the text view, the system clipboard and the shared intent.
 */
package com.soldelor.translate.languagetranslator.languages.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.soldelor.translate.languagetranslator.languages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The full-screen text: shown as passed, copied to the clipboard, shared through the chooser. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenTest {
    @Test
    public void theTextIsShownCopiedAndShared() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityFullScreen.class).putExtra("translatedText", "Hola mundo");
        ActivityFullScreen screen = Robolectric.buildActivity(ActivityFullScreen.class, intent).setup().get();
        assertEquals("Hola mundo", screen.getBinding().translatedTextView.getText().toString());

        screen.findViewById(R.id.copyTextToClipboard).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Robolectric keeps a working clipboard, so the clip set by the click can be read back,
        // and item 0 is its first item.
        assertEquals("Hola mundo", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        screen.findViewById(R.id.shareTextContent).performClick();
        // getNextStartedActivity returns the newest recorded start, here the chooser, and the
        // intent being shared sits inside it under EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Hola mundo", shared.getStringExtra(Intent.EXTRA_TEXT));
    }
}
