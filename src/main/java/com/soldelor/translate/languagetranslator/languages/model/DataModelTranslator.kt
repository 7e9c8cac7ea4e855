/*
 * Describes one translator language by resource names and codes; label, country label and flag are
 * resolved by name on each read through the context from BindingAdapters.
 */
package com.soldelor.translate.languagetranslator.languages.model

import adapters.BindingAdapters
import translator.util.TranslatorUtils

data class DataModelTranslator(
    var langResName: String,
    var langCountryResName: String,
    var flagResName: String,
    var canSpeak: Boolean,
    var speechCode: String,
    var translateCode: String,
) {
	/**
	 * Declared in the body, so equals, hashCode, toString and copy ignore it.
	 */
	var isLangSelected:Boolean = false
	
	/**
	 * Builds an entry with no country label by passing an empty langCountryResName.
	 */
	constructor(langResName: String, flagResName: String, canSpeak: Boolean, speechCode: String, translateCode: String) : this(
		langResName,
		"",
		flagResName, canSpeak, speechCode, translateCode
	)

	
	val flagResId: Int
        get() = TranslatorUtils.getDrawableResId(BindingAdapters.getContext(), flagResName)

	
	val languageCountryName: String
        get() = TranslatorUtils.getStringResByName(BindingAdapters.getContext(), langCountryResName)

	
	val languageName: String
        get() = TranslatorUtils.getStringResByName(BindingAdapters.getContext(), langResName)

	fun voiceInputAvailable(): Boolean {
        // Voice input counts as available for any non-empty speechCode.
        return speechCode.length > 0
	}
}
