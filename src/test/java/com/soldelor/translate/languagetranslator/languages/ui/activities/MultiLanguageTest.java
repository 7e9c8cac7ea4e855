/*
 * Opens the language list with FeatureType 6 and clicks rows 0 through
 * TranslatorUtils.threadPoolSize, which is one click more than the cap. It then checks that only
 * threadPoolSize choices were kept, that the max_languages text formatted with the cap was
 * toasted, and that the subscription screen was started. Each row is reached by repeatedly idling
 * the main looper and laying out the RecyclerView until its view holder exists.
 */
package com.soldelor.translate.languagetranslator.languages.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soldelor.translate.languagetranslator.languages.utils.billing.ActivitySubscription;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import translator.util.TranslatorUtils;

/** The language list in multi-choice mode: choices up to the cap; one more gives its message and the plans. */
@RunWith(RobolectricTestRunner.class)
public class MultiLanguageTest {
    @Test
    public void choicesStopAtTheCap() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityLanguagesBilling.class).putExtra("FeatureType", 6);
        ActivityLanguagesBilling list = Robolectric.buildActivity(ActivityLanguagesBilling.class, intent).setup().get();
        RecyclerView rows = list.getBinding().languageRecycler;
        // The <= makes threadPoolSize + 1 clicks: with a cap of 3, rows 0 to 3 are clicked and row
        // 3 is the one refused.
        for (int row = 0; row <= TranslatorUtils.threadPoolSize; row++) {
            RecyclerView.ViewHolder holder = null;
            // Rows may only be bound after posted work runs, so up to 100 rounds idle the looper
            // and force a 720 by 2560 layout; if the row never appears, holder stays null and the
            // click below throws.
            for (int i = 0; i < 100 && holder == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
                rows.layout(0, 0, 720, 2560);
                holder = rows.findViewHolderForAdapterPosition(row);
            }
            holder.itemView.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(TranslatorUtils.threadPoolSize, list.selectedLanguageIndices.size());
        assertEquals(String.format(list.getString(com.soldelor.translate.languagetranslator.languages.R.string.max_languages),
                TranslatorUtils.threadPoolSize), ShadowToast.getTextOfLatestToast());
        assertEquals(ActivitySubscription.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
