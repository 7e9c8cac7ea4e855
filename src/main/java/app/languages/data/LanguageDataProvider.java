/*
 * Holds the app's fixed language tables and the request URL formats, all built from one host
 * string. The static initializer sets the formats at class load, and setHost rebuilds them. Each
 * format is a String.format pattern whose %s slots callers fill in the order its comment gives.
 * The language lists and the code map are built on their first getter call and then reused. Each
 * getter returns its one shared mutable instance. The source list and the map are both built from
 * getLanguages.
 */
package app.languages.data;

import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;
import com.soldelor.translate.languagetranslator.languages.model.ModelDataDictionary;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The language lists the screens show and the endpoint formats of the translate, dictionary and
 * speech requests. Every endpoint lives on one host, the one setting {@link #host}: the system
 * property "translator.host", else http://127.0.0.1:8765 (the stand-in server of stubs/).
 */
public final class LanguageDataProvider {
    /**
     * None of these four charset and header constants is read inside this class.
     */
    public static final String charset = "UTF-8";
    public static final String charsetHeaderName = "Accept-Charset";
    public static final String extraHeaderName = "User-Agent";
    public static final String extraHeaderValue = "LanguageTranslator/5";

    /** Joins a translation and its transliteration in an answer; CallbackHandler splits on it. */
    public static final String transliterationSeparator = " |~| ";
    /** Answers whose lower-case text holds one of these are service notices, not translations. */
    public static final String PAIR_NOT_AVAILABLE = "pair not available";
    public static final String LENGTH_LIMIT_EXCEEDED = "query length limit exceeded";
    /** A transliteration holding this is dropped. */
    public static final String SKIP_PART = "null";

    /** The HTML endpoint's answer: the translation and its transliteration between these. */
    public static final String htmlStartMarker = "<div class=\"result-container\">";
    public static final String secondaryMarker = "<div class=\"result-translit\">";
    public static final String fallbackMarker = "<div class=\"t0\">";
    public static final String htmlEndMarker = "</div>";

    /**
     * Public and writable, but assigning it directly leaves the URL formats pointing at the old
     * host; only setHost keeps them in step.
     */
    public static String host;
    /** Formats of (source or "auto", target, text). */
    public static String arrayUrl;
    public static String sentencesUrl;
    /**
     * The path is the same as arrayUrl, with client=fallback placed before sl, so the three %s
     * slots keep the order (source, target, text).
     */
    public static String arrayFallbackUrl;
    public static String htmlUrl;
    /** Format of (text, source or "auto", target). */
    public static String responseDataUrl;
    /** Format of (dictionary code, word): an HTML page of the word's definitions. */
    public static String dictionaryUrl;
    /** Format of (speech language, text): a WAV file of the spoken text. */
    public static String speechUrl;

    /**
     * Starts empty and is never filled by this class.
     */
    public static final ArrayList<DataModelTranslator> appLanguages = new ArrayList<>();

    /**
     * These caches treat empty as not built yet. Clearing one makes the next getter call rebuild
     * it, and anything added to a returned list is seen by every later caller.
     */
    private static final ArrayList<DataModelTranslator> languages = new ArrayList<>();
    private static final ArrayList<DataModelTranslator> sourceLanguages = new ArrayList<>();
    private static final ArrayList<ModelDataDictionary> dictionaryLanguages = new ArrayList<>();
    private static final HashMap<String, DataModelTranslator> languageMap = new HashMap<>();

    static {
        setHost(System.getProperty("translator.host", "http://127.0.0.1:8765"));
    }

    /**
     * Only static members exist, so instances are never needed.
     */
    private LanguageDataProvider() {
    }

    /** Points every endpoint at host, e.g. "http://127.0.0.1:8765". */
    public static void setHost(String value) {
        host = value;
        arrayUrl = value + "/translate/array?sl=%s&tl=%s&q=%s";
        sentencesUrl = value + "/translate/sentences?sl=%s&tl=%s&q=%s";
        arrayFallbackUrl = value + "/translate/array?client=fallback&sl=%s&tl=%s&q=%s";
        htmlUrl = value + "/translate/html?sl=%s&tl=%s&q=%s";
        // Text comes first here. For example, format(responseDataUrl, "hi", "en", "fr") gives
        // ".../translate/get?q=hi&sl=en&tl=fr".
        responseDataUrl = value + "/translate/get?q=%s&sl=%s&tl=%s";
        dictionaryUrl = value + "/dictionary?lang=%s&word=%s";
        // The speech language comes first, then the text. For example, ("fr-FR", "bonjour") gives
        // ".../speech?tl=fr-FR&q=bonjour".
        speechUrl = value + "/speech?tl=%s&q=%s";
    }

    /** The translate and conversation languages; the target, SMS and conversation lists. */
    public static ArrayList<DataModelTranslator> getLanguages() {
        // Built once with 61 entries: English first, then the rest in the order of their name
        // keys.
        if (languages.isEmpty()) {
            languages.add(new DataModelTranslator("txt_english", "ic_en_uk", true, "en-US", "en"));
            languages.add(new DataModelTranslator("txt_afrikaans", "ic_afr", true, "af-ZA", "af"));
            languages.add(new DataModelTranslator("txt_albanian", "ic_sq", true, "sq-AL", "sq"));
            languages.add(new DataModelTranslator("txt_amharic", "ic_am", false, "am-ET", "am"));
            languages.add(new DataModelTranslator("txt_arabic", "ic_ar_sa", true, "ar-SA", "ar"));
            languages.add(new DataModelTranslator("txt_armenian", "ic_hy", true, "hy-AM", "hy"));
            languages.add(new DataModelTranslator("txt_azerbaijani", "ic_azr", false, "az-AZ", "az"));
            languages.add(new DataModelTranslator("txt_basque", "ic_eu", true, "eu-ES", "eu"));
            // The fourth argument is empty here, the only such entry in this list.
            languages.add(new DataModelTranslator("txt_belarusian", "ic_be", false, "", "be"));
            languages.add(new DataModelTranslator("txt_bengali", "ic_bn", true, "bn-BD", "bn"));
            languages.add(new DataModelTranslator("txt_bosnian", "ic_bs", true, "bs-BA", "bs"));
            languages.add(new DataModelTranslator("txt_bulgarian", "ic_bgn", false, "bg-BG", "bg"));
            languages.add(new DataModelTranslator("txt_catalan", "ic_cat", true, "ca-ES", "ca"));
            languages.add(new DataModelTranslator("txt_chinese_simplified", "ic_zh", true, "cmn-Hans-CN", "zh-CN"));
            languages.add(new DataModelTranslator("txt_chinese_traditional", "ic_zh_hk", true, "cmn-Hant-TW", "zh-TW"));
            languages.add(new DataModelTranslator("txt_croatian", "ic_hro", true, "hr-HR", "hr"));
            languages.add(new DataModelTranslator("txt_czech", "ic_cs", true, "cs-CZ", "cs"));
            languages.add(new DataModelTranslator("txt_danish", "ic_da", true, "da-DK", "da"));
            languages.add(new DataModelTranslator("txt_dutch", "ic_nl", true, "nl-NL", "nl"));
            languages.add(new DataModelTranslator("txt_estonian", "ic_etn", true, "et-EE", "et"));
            // The last argument is not always the prefix of the fourth, as with "fil-PH" and "tl",
            // "he-IL" and "iw", and "nb-NO" and "no", so neither can be derived from the other.
            languages.add(new DataModelTranslator("txt_filipino", "ic_ceb", true, "fil-PH", "tl"));
            languages.add(new DataModelTranslator("txt_finnish", "ic_fin", true, "fi-FI", "fi"));
            languages.add(new DataModelTranslator("txt_french", "ic_fr_fr", true, "fr-FR", "fr"));
            languages.add(new DataModelTranslator("txt_galician", "ic_gl", false, "gl-ES", "gl"));
            languages.add(new DataModelTranslator("txt_georgian", "ic_ka", false, "ka-GE", "ka"));
            languages.add(new DataModelTranslator("txt_german", "ic_de", true, "de-DE", "de"));
            languages.add(new DataModelTranslator("txt_greek", "ic_el", true, "el-GR", "el"));
            languages.add(new DataModelTranslator("txt_hebrew", "ic_he", false, "he-IL", "iw"));
            languages.add(new DataModelTranslator("txt_hindi", "ic_gu", true, "hi-IN", "hi"));
            languages.add(new DataModelTranslator("txt_hungarian", "ic_hug", true, "hu-HU", "hu"));
            languages.add(new DataModelTranslator("txt_icelandic", "ic_is", true, "is-IS", "is"));
            languages.add(new DataModelTranslator("txt_indonesian", "ic_idno", true, "id-ID", "id"));
            languages.add(new DataModelTranslator("txt_italian", "ic_itl", true, "it-IT", "it"));
            languages.add(new DataModelTranslator("txt_japanese", "ic_ja", true, "ja-JP", "ja"));
            languages.add(new DataModelTranslator("txt_kazakh", "ic_kk", false, "kk-KZ", "kk"));
            languages.add(new DataModelTranslator("txt_korean", "ic_ko", true, "ko-KR", "ko"));
            languages.add(new DataModelTranslator("txt_latvian", "ic_lav", true, "lv-LV", "lv"));
            languages.add(new DataModelTranslator("txt_lithuanian", "ic_lt", false, "lt-LT", "lt"));
            languages.add(new DataModelTranslator("txt_macedonian", "ic_mk", true, "mk-MK", "mk"));
            languages.add(new DataModelTranslator("txt_malay", "ic_malay", true, "ms-MY", "ms"));
            languages.add(new DataModelTranslator("txt_malayalam", "ic_ml", true, "ml-IN", "ml"));
            languages.add(new DataModelTranslator("txt_marathi", "ic_mr", true, "mr-IN", "mr"));
            languages.add(new DataModelTranslator("txt_norwegian", "ic_nor", true, "nb-NO", "no"));
            languages.add(new DataModelTranslator("txt_persian", "ic_fa", false, "fa-IR", "fa"));
            languages.add(new DataModelTranslator("txt_polish", "ic_pol", true, "pl-PL", "pl"));
            languages.add(new DataModelTranslator("txt_portuguese", "ic_pt_pt", true, "pt-PT", "pt"));
            languages.add(new DataModelTranslator("txt_romanian", "ic_rom", true, "ro-RO", "ro"));
            languages.add(new DataModelTranslator("txt_russian", "ic_rus", true, "ru-RU", "ru"));
            languages.add(new DataModelTranslator("txt_serbian", "ic_sr", true, "sr-RS", "sr"));
            languages.add(new DataModelTranslator("txt_slovak", "ic_slk", true, "sk-SK", "sk"));
            languages.add(new DataModelTranslator("txt_slovenian", "ic_sl", false, "sl-SI", "sl"));
            languages.add(new DataModelTranslator("txt_spanish", "ic_es_es", true, "es-ES", "es"));
            languages.add(new DataModelTranslator("txt_swahili", "ic_sw_tz_ke", true, "sw-TZ", "sw"));
            languages.add(new DataModelTranslator("txt_swedish", "ic_sv", true, "sv-SE", "sv"));
            languages.add(new DataModelTranslator("txt_tamil", "ic_ta", true, "ta-IN", "ta"));
            languages.add(new DataModelTranslator("txt_thai", "ic_thi", true, "th-TH", "th"));
            languages.add(new DataModelTranslator("txt_turkish", "ic_tr", true, "tr-TR", "tr"));
            languages.add(new DataModelTranslator("txt_ukrainian", "ic_uk", true, "uk-UA", "uk"));
            languages.add(new DataModelTranslator("txt_urdu", "ic_ur", true, "ur-PK", "ur"));
            languages.add(new DataModelTranslator("txt_vietnamese", "ic_vi", true, "vi-VN", "vi"));
            languages.add(new DataModelTranslator("txt_welsh", "ic_cy", true, "cy-GB", "cy"));
        }
        // The same list object is returned on every call, and the target and conversation getters
        // return it too.
        return languages;
    }

    /** "Detect language" (code "auto": the server detects the source), then every language. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ArrayList getSourceLanguages() {
        if (sourceLanguages.isEmpty()) {
            // Putting the detect entry first shifts every language up by one. English sits at
            // index 0 in getLanguages and at index 1 here.
            sourceLanguages.add(new DataModelTranslator("txt_detect_language", "ic_auto_detect", false, "", "auto"));
            // addAll copies references, so both lists hold the same DataModelTranslator objects.
            sourceLanguages.addAll(getLanguages());
        }
        return sourceLanguages;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ArrayList getTargetLanguages() {
        // This is the same instance as getLanguages, so editing or sorting it changes the
        // language, target and conversation lists alike.
        return getLanguages();
    }

    public static ArrayList<DataModelTranslator> getConversationLanguages() {
        return getLanguages();
    }

    /** Translate code to language. */
    public static HashMap<String, DataModelTranslator> getLanguageMap() {
        // Filled once from getLanguages. If two entries share a translate code, the later put
        // replaces the earlier one.
        if (languageMap.isEmpty()) {
            // The "auto" entry lives only in the source list, so it never becomes a key here.
            for (DataModelTranslator language : getLanguages()) {
                languageMap.put(language.getTranslateCode(), language);
            }
        }
        return languageMap;
    }

    /** The dictionary page's languages. */
    public static ArrayList<ModelDataDictionary> getDictionaryLanguages() {
        // Six entries. In each one the third and fifth arguments are the same code.
        if (dictionaryLanguages.isEmpty()) {
            dictionaryLanguages.add(new ModelDataDictionary("txt_english", "ic_en_uk", "en", "en-US", "en"));
            dictionaryLanguages.add(new ModelDataDictionary("txt_spanish", "ic_es_es", "es", "es-ES", "es"));
            dictionaryLanguages.add(new ModelDataDictionary("txt_french", "ic_fr_fr", "fr", "fr-FR", "fr"));
            dictionaryLanguages.add(new ModelDataDictionary("txt_german", "ic_de", "de", "de-DE", "de"));
            dictionaryLanguages.add(new ModelDataDictionary("txt_italian", "ic_itl", "it", "it-IT", "it"));
            dictionaryLanguages.add(new ModelDataDictionary("txt_portuguese", "ic_pt_pt", "pt", "pt-PT", "pt"));
        }
        return dictionaryLanguages;
    }
}
