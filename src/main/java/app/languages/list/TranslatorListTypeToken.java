/*
 * Captures the generic type ArrayList<DataModelTranslator> so Gson can deserialize a JSON array
 * into that exact list type.
 */
package app.languages.list;

import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;

import java.util.ArrayList;

public final class TranslatorListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<DataModelTranslator>> {
}
