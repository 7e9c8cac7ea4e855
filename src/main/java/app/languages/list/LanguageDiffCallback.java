/*
 * Tells DiffUtil how to pair and compare items for two kinds of lists, chosen by the mode given to
 * the constructor: mode 0 handles DataModelTranslator entries and any other mode handles
 * TranslationEntry records. DiffUtil first pairs old and new items with areItemsTheSame and calls
 * areContentsTheSame only on pairs it matched, so both methods must agree on the item type for a
 * given mode. Mode 1 casts without checking, while the default branch checks instanceof and
 * answers false for other objects.
 */
package app.languages.list;

import androidx.recyclerview.widget.DiffUtil;

import app.history.TranslationEntry;

import kotlin.jvm.internal.Intrinsics;

import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;

public final class LanguageDiffCallback extends DiffUtil.ItemCallback {

    // 0 compares languages; other values compare translation entries.
    public final int mode;

    public LanguageDiffCallback(int i) {
        this.mode = i;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                DataModelTranslator dataModelTranslator = (DataModelTranslator) obj;
                DataModelTranslator dataModelTranslator2 = (DataModelTranslator) obj2;
                // Equal resource names and equal selection flag are required, so a change in the
                // selection flag alone makes the contents differ.
                return Intrinsics.areEqual(dataModelTranslator.getLangResName(), dataModelTranslator2.getLangResName()) && Intrinsics.areEqual(dataModelTranslator.getLangCountryResName(), dataModelTranslator2.getLangCountryResName()) && dataModelTranslator.isLangSelected() == dataModelTranslator2.isLangSelected();
            case 1:
                TranslationEntry translationEntry = (TranslationEntry) obj;
                TranslationEntry translationEntry2 = (TranslationEntry) obj2;
                // Contents count as equal whenever ids match, even if other fields differ.
                return translationEntry.getId() == translationEntry2.getId();
            default:
                // Objects of another type compare unequal here instead of failing a cast.
                if (obj instanceof TranslationEntry && obj2 instanceof TranslationEntry) {
                    TranslationEntry translationEntry3 = (TranslationEntry) obj;
                    TranslationEntry translationEntry4 = (TranslationEntry) obj2;
                    return translationEntry3.getId() == translationEntry4.getId();
                }
                return false;
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                DataModelTranslator dataModelTranslator = (DataModelTranslator) obj;
                DataModelTranslator dataModelTranslator2 = (DataModelTranslator) obj2;
                // Item identity follows DataModelTranslator.equals.
                return dataModelTranslator.equals(dataModelTranslator2);
            case 1:
                TranslationEntry translationEntry = (TranslationEntry) obj;
                TranslationEntry translationEntry2 = (TranslationEntry) obj2;
                // Two entries with equal conversation ids are paired as the same item.
                return Intrinsics.areEqual(translationEntry.getConversationId(), translationEntry2.getConversationId());
            default:
                if (obj instanceof TranslationEntry && obj2 instanceof TranslationEntry) {
                    TranslationEntry translationEntry3 = (TranslationEntry) obj;
                    TranslationEntry translationEntry4 = (TranslationEntry) obj2;
                    // Outside modes 0 and 1 an entry pairs only when every listed field agrees:
                    // time, both texts, codes, languages, countries, flag names and both speak
                    // flags; areContentsTheSame then decides by id alone.
                    return Intrinsics.areEqual(translationEntry3.getDateTime(), translationEntry4.getDateTime()) && Intrinsics.areEqual(translationEntry3.getSourceText(), translationEntry4.getSourceText()) && Intrinsics.areEqual(translationEntry3.getSourceCode(), translationEntry4.getSourceCode()) && translationEntry3.getSourceCanSpeak() == translationEntry4.getSourceCanSpeak() && Intrinsics.areEqual(translationEntry3.getTranslateText(), translationEntry4.getTranslateText()) && Intrinsics.areEqual(translationEntry3.getTranslateCode(), translationEntry4.getTranslateCode()) && Intrinsics.areEqual(translationEntry3.getTranslateLangCountry(), translationEntry4.getTranslateLangCountry()) && Intrinsics.areEqual(translationEntry3.getSourceLangCountry(), translationEntry4.getSourceLangCountry()) && Intrinsics.areEqual(translationEntry3.getSourceFlagResName(), translationEntry4.getSourceFlagResName()) && Intrinsics.areEqual(translationEntry3.getTranslateFlagResName(), translationEntry4.getTranslateFlagResName()) && Intrinsics.areEqual(translationEntry3.getSourceLang(), translationEntry4.getSourceLang()) && Intrinsics.areEqual(translationEntry3.getTranslateLang(), translationEntry4.getTranslateLang()) && translationEntry3.getTranslateCanSpeak() == translationEntry4.getTranslateCanSpeak();
                }
                return false;
        }
    }
}
