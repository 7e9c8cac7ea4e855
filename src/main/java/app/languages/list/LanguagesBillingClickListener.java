/*
 * Click handler that closes the selection on the language billing screen; kind chooses the
 * behaviour. For kind 0 with featureType 8, it finds the first selected language in the activity's
 * languageList, deselects it and saves its index under the pref_key_app_lang preference before
 * finishing. For other feature types, and for any other kind, it only calls finishSelection.
 */
package app.languages.list;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.view.View;

import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityLanguagesBilling;

import java.util.ArrayList;
import java.util.Iterator;


public final class LanguagesBillingClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityLanguagesBilling this$0;

    public LanguagesBillingClickListener(ActivityLanguagesBilling activityLanguagesBilling, int i) {
        this.kind = i;
        this.this$0 = activityLanguagesBilling;
    }

    @Override
    public final void onClick(View view) {
        ActivityLanguagesBilling activityLanguagesBilling = this.this$0;
        switch (this.kind) {
            case 0:
                int i = ActivityLanguagesBilling.defaultFeatureType;
                Intrinsics.checkNotNullParameter(activityLanguagesBilling, "this$0");
                if (activityLanguagesBilling.featureType == 8) {
                    ArrayList arrayList = activityLanguagesBilling.languageList;
                    Iterator it = arrayList.iterator();
                    // Find the first selected language, clear it and store its index.
                    int i2 = 0;
                    // The loop breaks at the first selected item with i2 holding its index, or
                    // sets i2 to -1 once the iterator runs out. For example, with selections
                    // [false, true, true], i2 ends at 1.
                    while (true) {
                        if (it.hasNext()) {
                            if (!((DataModelTranslator) it.next()).isLangSelected()) {
                                i2++;
                                continue;
                            }
                        } else {
                            i2 = -1;
                        }
                        // When no language is selected, nothing is cleared or saved.
                        if (i2 != -1) {
                            Object obj = arrayList.get(i2);
                            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                            ((DataModelTranslator) obj).setLangSelected(false);
                            SharedPreferences.Editor edit = activityLanguagesBilling.getAppPrefs().sharedPreferences.edit();
                            edit.putInt("pref_key_app_lang", i2);
                            // apply writes the preference in the background and reports no
                            // failure.
                            edit.apply();
                        }
                        break;
                    }
                }
                // Runs for every featureType, after the preference is saved when there was a
                // selection.
                activityLanguagesBilling.finishSelection();
                return;
            default:
                int i3 = ActivityLanguagesBilling.defaultFeatureType;
                Intrinsics.checkNotNullParameter(activityLanguagesBilling, "this$0");
                activityLanguagesBilling.finishSelection();
                return;
        }
    }
}
