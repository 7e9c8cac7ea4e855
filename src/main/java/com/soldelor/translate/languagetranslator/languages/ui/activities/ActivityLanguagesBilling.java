/*
 * Lets the user pick languages for one feature, chosen by the "FeatureType" extra. Type 6 is a
 * multi-select mode whose saved index list is capped at TranslatorUtils.threadPoolSize, and every
 * other type marks one stored preference index. onCreate picks the stored selection, builds
 * languageList as a Gson deep copy of the matching shared list, marks the selected entries, and
 * hands a further copy to the adapter. The search view, the add button and the action icon get
 * their listeners at the end of onCreate. The back path differs for type 8, where a launch from
 * the splash screen continues into the tutorial.
 */
package com.soldelor.translate.languagetranslator.languages.ui.activities;

import translator.util.TranslatorUtils;

import app.ui.binding.AdBannerView;

import app.languages.list.ActivityInjector;
import app.languages.list.ClickDispatcher;
import app.languages.list.LanguageAdapter;
import app.languages.list.LanguageListTypeToken;
import app.languages.list.LanguageScrollListener;
import app.languages.list.LanguageSearchListener;
import app.languages.list.LanguagesBaseActivity;
import app.languages.list.LanguagesBillingClickListener;
import app.languages.list.TranslatorListTypeToken;

import app.ads.InterstitialAdManager;

import callbacks.LanguageOpenCallback;

import utils.AppPref;
import app.utils.InputMethodHelper;
import utils.IntegerListTypeToken;
import app.languages.data.LanguageDataProvider;

import listeners.SearchCloseListener;

import adcallbacks.AdCompletionCallback;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ListAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.soldelor.translate.languagetranslator.languages.R;
import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLanguagesBilling extends LanguagesBaseActivity {
    /**
     * Filled through the context-available injector. getBinding throws while it is still null.
     */
    public AdBannerView binding;
    public LanguageAdapter addLanguageAdapter;
    public InputMethodHelper inputUtils;
    public boolean isFromSplash;
    /**
     * Holds Integer positions into languageList, not language codes. Every value must be below
     * languageList's size when onCreate marks the entries.
     */
    public final ArrayList selectedLanguageIndices;
    /**
     * Starts at 6 and stays 6 when the intent has no extras or no "FeatureType" extra, so that
     * case follows the multi-select paths.
     */
    public int featureType;
    /**
     * The screen's own copies of the language models, so setting the selected flag does not touch
     * the shared lists in LanguageDataProvider unless the copy fell back to a shallow one.
     */
    public final ArrayList languageList;
    public static final int defaultFeatureType = 0;
    public static final int DEFAULT_VALUE = 0;

    public ActivityLanguagesBilling() {
        injected = false;
        addContextAvailableListener(new ActivityInjector(this, 5));
        selectedLanguageIndices = new ArrayList();
        featureType = 6;
        languageList = new ArrayList();
    }

    public static final void hideKeyboard(ActivityLanguagesBilling activityLanguagesBilling) {
        try {
            // Looks up the SearchView's inner text field by the AppCompat library id, because the
            // keyboard is attached to that field and not to the SearchView itself.
            EditText searchText = (EditText) activityLanguagesBilling.getBinding().searchView.findViewById(R.id.search_src_text);
            InputMethodHelper inputMethodHelper = activityLanguagesBilling.inputUtils;
            if (inputMethodHelper != null) {
                inputMethodHelper.hideKeyboard(searchText);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("inputUtils");
                throw null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void handleBack() {
        // Every type except 8 leaves through an interstitial attempt whose callback handles what
        // comes after the ad.
        if (featureType != 8) {
            InterstitialAdManager.maybeShowInterstitial$default(getInterstitialAdManager(), this, new AdCompletionCallback(this, 15), TranslatorUtils.debugMode, TranslatorUtils.languageListAdReload, 16);
        } else if (!isFromSplash) {
            finish();
        } else if (TranslatorUtils.vibrationEnabled) {
            // The ad is skipped and the tutorial opens straight away when an ad is already showing
            // or none is loaded. Only a ready ad is shown before the tutorial callback.
            if (getInterstitialAdManager().showingAd || getInterstitialAdManager().loadedAd == null) {
                openTutorial();
            } else {
                InterstitialAdManager.maybeShowInterstitial$default(getInterstitialAdManager(), this, new LanguageOpenCallback(this, 18), TranslatorUtils.rateDialogShown, false, 24);
            }
        } else {
            openTutorial();
        }
    }

    @Override
    public final FrameLayout getAdFrame() {
        FrameLayout frameLayout = (FrameLayout) getBinding().bannerHolder.bannerFrame;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "bannerFrame");
        return frameLayout;
    }

    public final AdBannerView getBinding() {
        AdBannerView binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void openTutorial() {
        Intent intent = new Intent(this, (Class<?>) ActivityTutorial.class);
        // The extra is always true here, and finishing removes this screen so back from the
        // tutorial does not return to it.
        intent.putExtra("IsFromSplash", true);
        startActivity(intent);
        finish();
    }

    public final void updateSelectedCount() {
        String format;
        try {
            TextView textView = getBinding().selectedCountText;
            String string = getString(2131820894);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The format gets two values: the count selected so far and the cap. For example, 2
            // chosen with a cap of 5 fills the placeholders with 2 and 5. Arrays.copyOf with
            // length 2 only copies the same two-element array.
            format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(selectedLanguageIndices.size()), Integer.valueOf(TranslatorUtils.threadPoolSize)}, 2));
            textView.setText(format);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content is set before loadBanner so the banner frame exists when the banner is
        // placed.
        setContentView(getBinding().root);
        firstRunDone = TranslatorUtils.firstRunDone;
        bannerRequested = true;
        loadBanner();
        ArrayList arrayList = languageList;
        AdBannerView binding = getBinding();
        Bundle extras = getIntent().getExtras();
        FloatingActionButton addButton = binding.addButton;
        ImageView actionIcon = binding.actionIcon;
        // Without extras, no selection is read and no language list is built, so languageList
        // stays empty and the adapter receives an empty list.
        if (extras != null) {
            isFromSplash = extras.getBoolean("IsFromSplash", false);
            ArrayList arrayList2 = null;

            int i = extras.getInt("FeatureType", 6);
            featureType = i;
            ArrayList arrayList3 = selectedLanguageIndices;
            // Any type other than 6 is single-select. Each case reads one stored index from
            // preferences, with a fallback such as 51 for the conversation source or 0 otherwise.
            if (i != 6) {
                switch (i) {
                    case 1:
                        arrayList3.add(Integer.valueOf(getAppPrefs().getSourceLangIndex()));
                        break;
                    case 2:
                        arrayList3.add(Integer.valueOf(getAppPrefs().getTargetLangIndex()));
                        break;
                    case 3:
                    // Case 6 cannot reach this switch because of the check above. Type 3 and any
                    // unknown value use the multi-source index.
                    case 6:
                    default:
                        arrayList3.add(Integer.valueOf(getAppPrefs().preferences.getInt("pref_key_multi_source_lang", 0)));
                        break;
                    case 4:
                        arrayList3.add(Integer.valueOf(getAppPrefs().preferences.getInt("pref_key_conversation_source_lang", 51)));
                        break;
                    case 5:
                        arrayList3.add(Integer.valueOf(getAppPrefs().preferences.getInt("pref_key_conversation_translation_lang", 0)));
                        break;
                    case 7:
                        arrayList3.add(Integer.valueOf(getAppPrefs().getDefaultLangIndex()));
                        break;
                    case 8:
                        arrayList3.add(Integer.valueOf(getAppPrefs().preferences.getInt("pref_key_app_lang", 0)));
                        break;
                }
                binding.titleText.setText(2131820867);
                actionIcon.setVisibility(0);
                binding.selectedCountText.setVisibility(8);
                // Of the single-select types, only type 8 shows the add button.
                if (featureType == 8) {
                    addButton.setVisibility(0);
                } else {
                    addButton.setVisibility(8);
                }
            } else {
                actionIcon.setVisibility(8);
                AppPref appPrefs = getAppPrefs();
                // Type 6 reads a JSON array of indices. An empty or missing preference makes Gson
                // return null, which the null check below treats as no selection.
                String savedJson = appPrefs.preferences.getString("pref_key_multi_conversation_languages", "");
                Gson gson = new Gson();
                ArrayList<Number> arrayList4 = (ArrayList) gson.fromJson(savedJson, new IntegerListTypeToken().getType());
                if (arrayList4 != null) {
                    for (Number number : arrayList4) {
                        // Stops at the cap. For example, a saved [3, 7, 12] with a cap of 2
                        // selects only 3 and 7.
                        if (arrayList3.size() >= TranslatorUtils.threadPoolSize) {
                            break;
                        } else {
                            arrayList3.add(Integer.valueOf(number.intValue()));
                        }
                    }
                }
                // Single-select types hide the count label, so only this mode updates it here.
                // onResume refreshes it again later.
                updateSelectedCount();
            }
            // Types 1 and 3 list source languages, and 2 and 7 list target languages. Type 8 lists
            // app languages, and every other type, including 4, 5 and 6, lists conversation
            // languages.
            switch (featureType) {
                case 1:
                case 3:
                    arrayList2 = LanguageDataProvider.getSourceLanguages();
                    break;
                case 2:
                case 7:
                    arrayList2 = LanguageDataProvider.getTargetLanguages();
                    break;
                case 8:
                    arrayList2 = LanguageDataProvider.appLanguages;
                    // The shared appLanguages list is filled in place only while it is empty, so
                    // later openings reuse the same entries rather than adding them twice.
                    if (arrayList2.isEmpty()) {
                        arrayList2.add(new DataModelTranslator("txt_english", "ic_en_uk", true, "en-US", "en"));
                        arrayList2.add(new DataModelTranslator("txt_afrikaans", "ic_afr", true, "af-ZA", "af"));
                        arrayList2.add(new DataModelTranslator("txt_amharic", "ic_am", false, "am-ET", "am"));
                        arrayList2.add(new DataModelTranslator("txt_arabic", "ic_ar_sa", true, "ar-SA", "ar"));
                        arrayList2.add(new DataModelTranslator("txt_azerbaijani", "ic_azr", false, "az-AZ", "az"));
                        arrayList2.add(new DataModelTranslator("txt_belarusian", "ic_be", false, "", "be"));
                        arrayList2.add(new DataModelTranslator("txt_bengali", "ic_bn", true, "bn-BD", "bn"));
                        arrayList2.add(new DataModelTranslator("txt_bulgarian", "ic_bgn", false, "bg-BG", "bg"));
                        arrayList2.add(new DataModelTranslator("txt_catalan", "ic_cat", true, "ca-ES", "ca"));
                        arrayList2.add(new DataModelTranslator("txt_chinese_simplified", "ic_zh", true, "cmn-Hans-CN", "zh-CN"));
                        arrayList2.add(new DataModelTranslator("txt_chinese_traditional", "ic_zh_hk", true, "cmn-Hant-TW", "zh-TW"));
                        arrayList2.add(new DataModelTranslator("txt_croatian", "ic_hro", true, "hr-HR", "hr"));
                        arrayList2.add(new DataModelTranslator("txt_czech", "ic_cs", true, "cs-CZ", "cs"));
                        arrayList2.add(new DataModelTranslator("txt_danish", "ic_da", true, "da-DK", "da"));
                        arrayList2.add(new DataModelTranslator("txt_estonian", "ic_etn", true, "et-EE", "et"));
                        arrayList2.add(new DataModelTranslator("txt_filipino", "ic_ceb", true, "fil-PH", "tl"));
                        arrayList2.add(new DataModelTranslator("txt_finnish", "ic_fin", true, "fi-FI", "fi"));
                        arrayList2.add(new DataModelTranslator("txt_french", "ic_fr_fr", true, "fr-FR", "fr"));
                        arrayList2.add(new DataModelTranslator("txt_georgian", "ic_ka", false, "ka-GE", "ka"));
                        arrayList2.add(new DataModelTranslator("txt_greek", "ic_el", true, "el-GR", "el"));
                        arrayList2.add(new DataModelTranslator("txt_hindi", "ic_gu", true, "hi-IN", "hi"));
                        arrayList2.add(new DataModelTranslator("txt_hungarian", "ic_hug", true, "hu-HU", "hu"));
                        arrayList2.add(new DataModelTranslator("txt_indonesian", "ic_idno", true, "id-ID", "id"));
                        arrayList2.add(new DataModelTranslator("txt_italian", "ic_itl", true, "it-IT", "it"));
                        arrayList2.add(new DataModelTranslator("txt_japanese", "ic_ja", true, "ja-JP", "ja"));
                        arrayList2.add(new DataModelTranslator("txt_korean", "ic_ko", true, "ko-KR", "ko"));
                        arrayList2.add(new DataModelTranslator("txt_latvian", "ic_lav", true, "lv-LV", "lv"));
                        arrayList2.add(new DataModelTranslator("txt_lithuanian", "ic_lt", false, "lt-LT", "lt"));
                        arrayList2.add(new DataModelTranslator("txt_malay", "ic_malay", true, "ms-MY", "ms"));
                        arrayList2.add(new DataModelTranslator("txt_norwegian", "ic_nor", true, "nb-NO", "no"));
                        arrayList2.add(new DataModelTranslator("txt_persian", "ic_fa", false, "fa-IR", "fa"));
                        arrayList2.add(new DataModelTranslator("txt_polish", "ic_pol", true, "pl-PL", "pl"));
                        arrayList2.add(new DataModelTranslator("txt_portuguese", "ic_pt_pt", true, "pt-PT", "pt"));
                        arrayList2.add(new DataModelTranslator("txt_romanian", "ic_rom", true, "ro-RO", "ro"));
                        arrayList2.add(new DataModelTranslator("txt_russian", "ic_rus", true, "ru-RU", "ru"));
                        arrayList2.add(new DataModelTranslator("txt_serbian", "ic_sr", true, "sr-RS", "sr"));
                        arrayList2.add(new DataModelTranslator("txt_slovak", "ic_slk", true, "sk-SK", "sk"));
                        arrayList2.add(new DataModelTranslator("txt_slovenian", "ic_sl", false, "sl-SI", "sl"));
                        arrayList2.add(new DataModelTranslator("txt_spanish", "ic_es_es", true, "es-ES", "es"));
                        arrayList2.add(new DataModelTranslator("txt_swahili", "ic_sw_tz_ke", true, "sw-TZ", "sw"));
                        arrayList2.add(new DataModelTranslator("txt_thai", "ic_thi", true, "th-TH", "th"));
                        arrayList2.add(new DataModelTranslator("txt_ukrainian", "ic_uk", true, "uk-UA", "uk"));
                        arrayList2.add(new DataModelTranslator("txt_vietnamese", "ic_vi", true, "vi-VN", "vi"));
                    }
                    break;
                default:
                    arrayList2 = LanguageDataProvider.getConversationLanguages();
                    break;
            }
            ArrayList arrayList5;
            try {
                Gson gson2 = new Gson();
                // The Gson round trip builds new model objects, so marking them selected leaves
                // the shared list unchanged. If serialisation fails, the fallback copies only the
                // list and shares the model objects.
                arrayList5 = (ArrayList) gson2.fromJson(gson2.toJson(arrayList2), new TranslatorListTypeToken().getType());
            } catch (Exception e) {
                arrayList5 = new ArrayList(arrayList2);
            }
            arrayList.addAll(arrayList5);
            // Each stored index selects the entry at that position. An index at or beyond
            // languageList's size throws an IndexOutOfBoundsException, which onCreate does not
            // catch.
            Iterator it = arrayList3.iterator();
            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
            while (it.hasNext()) {
                Object next = it.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                ((DataModelTranslator) arrayList.get(((Number) next).intValue())).setLangSelected(true);
            }
        }
        // Both views share one listener class, and 0 or 1 selects the add behaviour or the
        // action-icon behaviour.
        addButton.setOnClickListener(new LanguagesBillingClickListener(this, 0));
        actionIcon.setOnClickListener(new LanguagesBillingClickListener(this, 1));
        this.addLanguageAdapter = new LanguageAdapter(this);
        // The scroll listener gets the binding so it can change views of this screen while the
        // list scrolls.
        binding.languageRecycler.addOnScrollListener(new LanguageScrollListener(this, binding));
        RecyclerView recyclerView = binding.languageRecycler;
        LanguageAdapter languageAdapter = this.addLanguageAdapter;
        // The adapter was created just above, so these checks pass on this path. They only turn a
        // null field into the Kotlin uninitialized-property exception.
        if (languageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addLanguageAdapter");
            throw null;
        }
        recyclerView.setAdapter(languageAdapter);
        ListAdapter diffAdapter = this.addLanguageAdapter;
        if (diffAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addLanguageAdapter");
            throw null;
        }
        ArrayList arrayList6;
        try {
            Gson gson3 = new Gson();
            // A second deep copy gives the adapter its own item objects, separate from
            // languageList. Without it, later changes to the selected flags in languageList would
            // already appear in the adapter's current items. The fallback again shares the
            // objects.
            arrayList6 = (ArrayList) gson3.fromJson(gson3.toJson(arrayList), new LanguageListTypeToken().getType());
        } catch (Exception e2) {
            arrayList6 = new ArrayList(arrayList);
        }
        diffAdapter.submitList(arrayList6);
        SearchView searchView = binding.searchView;
        searchView.setOnSearchClickListener(new ClickDispatcher(binding, 3));
        // The close listener gets both the binding and this activity, while the search-click
        // dispatcher gets only the binding.
        SearchCloseListener closeListener = new SearchCloseListener(binding, 5, this);
        searchView.setOnCloseListener(closeListener);
        searchView.setOnQueryTextListener(new LanguageSearchListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Recomputes the count label whenever the screen comes back to the front, in every mode,
        // even where the label is hidden.
        updateSelectedCount();
    }
}
