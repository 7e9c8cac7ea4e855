/*
 * Immutable record of one saved translation: source and target language details, both texts, a
 * date string, the conversation it belongs to and an integer type. Every field is public, final
 * and set once by the long constructor. HistoryQuery builds instances from database rows, and
 * InsertHistoryJob writes them out.
 */
package app.history;

public final class TranslationEntry {
    public final String conversationId;
    /**
     * Kept as the stored string; nothing here parses or validates it.
     */
    public final String dateTime;
    public final boolean fromSource;
    /**
     * Zero when built with the short constructor; entries read back by HistoryQuery carry the id
     * column's value.
     */
    public final long id;
    public final String sourceCode;
    public final boolean sourceCanSpeak;
    /**
     * Name string read from the source_flag column, not a resolved resource id.
     */
    public final String sourceFlagResName;
    public final String sourceLang;
    public final String sourceLangCountry;
    public final String sourceText;
    public final String translateCode;
    public final boolean translateCanSpeak;
    /**
     * Name string read from the translate_flag column, kept unresolved like the source flag.
     */
    public final String translateFlagResName;
    public final String translateLang;
    public final String translateLangCountry;
    public final String translateNative;
    public final String translateText;
    /**
     * Plain int copied from the type column; no range is checked here.
     */
    public final int type;

    /**
     * Builds a new entry that has no id yet: passes 0L as id and forwards every other argument
     * unchanged and in the same order.
     */
    public TranslationEntry(String sourceLang, String sourceLangCountry, String sourceText, String sourceCode, boolean sourceCanSpeak, String sourceFlagResName, String translateLang, String translateLangCountry, String translateText, String translateNative, String translateCode, boolean translateCanSpeak, String translateFlagResName, String dateTime, String conversationId, boolean fromSource, int type) {
        this(0L, sourceLang, sourceLangCountry, sourceText, sourceCode, sourceCanSpeak, sourceFlagResName, translateLang, translateLangCountry, translateText, translateNative, translateCode, translateCanSpeak, translateFlagResName, dateTime, conversationId, fromSource, type);
    }

    /**
     * No argument is checked, so any String field may be null, for example when HistoryQuery reads
     * an SQL NULL.
     */
    public TranslationEntry(long id, String sourceLang, String sourceLangCountry, String sourceText, String sourceCode, boolean sourceCanSpeak, String sourceFlagResName, String translateLang, String translateLangCountry, String translateText, String translateNative, String translateCode, boolean translateCanSpeak, String translateFlagResName, String dateTime, String conversationId, boolean fromSource, int type) {
        this.id = id;
        this.sourceLang = sourceLang;
        this.sourceLangCountry = sourceLangCountry;
        this.sourceText = sourceText;
        this.sourceCode = sourceCode;
        this.sourceCanSpeak = sourceCanSpeak;
        this.sourceFlagResName = sourceFlagResName;
        this.translateLang = translateLang;
        this.translateLangCountry = translateLangCountry;
        this.translateText = translateText;
        this.translateNative = translateNative;
        this.translateCode = translateCode;
        this.translateCanSpeak = translateCanSpeak;
        this.translateFlagResName = translateFlagResName;
        this.dateTime = dateTime;
        this.conversationId = conversationId;
        this.fromSource = fromSource;
        this.type = type;
    }

    /**
     * Getters exist for most fields; translateNative, fromSource and type have none and are read
     * through their public fields.
     */
    public final long getId() {
        return id;
    }

    public final String getSourceLang() {
        return sourceLang;
    }

    public final String getSourceLangCountry() {
        return sourceLangCountry;
    }

    public final String getSourceText() {
        return sourceText;
    }

    public final String getSourceCode() {
        return sourceCode;
    }

    public final boolean getSourceCanSpeak() {
        return sourceCanSpeak;
    }

    public final String getSourceFlagResName() {
        return sourceFlagResName;
    }

    public final String getTranslateLang() {
        return translateLang;
    }

    public final String getTranslateLangCountry() {
        return translateLangCountry;
    }

    public final String getTranslateText() {
        return translateText;
    }

    public final String getTranslateCode() {
        return translateCode;
    }

    public final boolean getTranslateCanSpeak() {
        return translateCanSpeak;
    }

    public final String getTranslateFlagResName() {
        return translateFlagResName;
    }

    public final String getDateTime() {
        return dateTime;
    }

    public final String getConversationId() {
        return conversationId;
    }
}
