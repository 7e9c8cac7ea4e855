/*
 * Starts a plain AppCompatActivity inside a bare Application and reads the app-name string back,
 * so the test passes only when the linked resources load under Robolectric.
 */
package com.soldelor.translate.languagetranslator.languages;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resources that aapt linked reach Robolectric: the app's theme carries AppCompat's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesBuildTest {
    @Test
    public void appThemeRunsAnAppCompatActivity() {
        // setup() runs create, start and resume, and AppCompatActivity throws during create when
        // the theme is not an AppCompat one, so reaching the next line proves the theme.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertEquals("Language Translator", activity.getString(R.string.app_name));
    }
}
