package app.languages.list;

import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;

import java.util.ArrayList;

/**
 * Same generic list type as LanguageListTypeToken, carried by a separate subclass.
 */
public final class TranslatorListTypeToken extends G5.a<ArrayList<DataModelTranslator>> {
}
