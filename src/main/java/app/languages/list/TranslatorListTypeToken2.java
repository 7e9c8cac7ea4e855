package app.languages.list;

import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;

import java.util.ArrayList;

import typetokens.TypeReference;

/**
 * Type token for the generic type ArrayList<DataModelTranslator>.
 */
public final class TranslatorListTypeToken2 extends TypeReference<ArrayList<DataModelTranslator>> {
}
