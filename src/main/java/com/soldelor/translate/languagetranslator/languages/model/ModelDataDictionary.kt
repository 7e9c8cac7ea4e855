/*
 * Describes one dictionary language by resource names and codes; flag id and name are resolved by
 * name on each read via the BindingAdapters context.
 */
package com.soldelor.translate.languagetranslator.languages.model

import adapters.BindingAdapters
import translator.util.TranslatorUtils

data class ModelDataDictionary(
    var langResName: String,
    var flagResName: String,
    var speakCode: String,
    var speechCode: String,
    var dictionaryCode: String,
) {
	
	val flagResId: Int
        get() = TranslatorUtils.getDrawableResId(BindingAdapters.getContext(), flagResName)

	
	val languageName: String
        get() = TranslatorUtils.getStringResByName(BindingAdapters.getContext(), langResName)
}
