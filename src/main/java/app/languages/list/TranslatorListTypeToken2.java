/*
 * Gson TypeToken that captures ArrayList<DataModelTranslator>, so JSON can be read into that list
 * type.
 */
package app.languages.list;

import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class TranslatorListTypeToken2 extends TypeToken<ArrayList<DataModelTranslator>> {
}
