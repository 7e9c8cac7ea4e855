/*
 * Filters the activity's language list for the adapter's search box. performFiltering builds the
 * results and publishResults submits them to the adapter. Any exception in either step is
 * swallowed, so a failed filter leaves the list as it was or unfiltered.
 */
package app.languages.list

import android.widget.Filter
import android.widget.Filter.FilterResults
import com.google.gson.Gson
import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator

class LanguageFilter(val adapter: LanguageAdapter): Filter() {
    override fun performFiltering(charSequence: CharSequence): FilterResults {
        val result = FilterResults()
        try {
            val newData = adapter.activity.languageList as ArrayList<DataModelTranslator>
            // A non-empty query matches case-insensitively on the language name or the country
            // name. Because of the else-if, each item is added at most once.
            if (charSequence.isNotEmpty()) {
                // When the source list is empty, the results keep no values and a count of 0.
                if (newData.isNotEmpty()) {
                    // For example, the query "en" becomes "EN" and matches "English".
                    val charString = charSequence.toString().uppercase()
                    val filteredList = ArrayList<DataModelTranslator>()
                    newData.forEach {
                        if (it.languageName.uppercase().contains(charString)) {
                            filteredList.add(it)
                        } else if (it.languageCountryName.uppercase().contains(charString)) {
                            filteredList.add(it)
                        }
                    }
                    val list = ArrayList(filteredList)
                    result.values = list
                    result.count = list.size
                }
            } else {
                // Deep copy of the full list through a JSON round trip
                val filterList:ArrayList<DataModelTranslator> = try {
                    val gson = Gson()
                    val jsonString = gson.toJson(newData)
                    gson.fromJson(jsonString, TranslatorListTypeToken().type)
                } catch (e:Exception) {
                    // If the JSON round trip fails, a shallow copy of the list is used.
                    ArrayList(newData)
                }
                result.values = ArrayList(filterList)
                // The count comes from the source list, which has the same size as its copy.
                result.count = newData.size
            }
        } catch (e: Exception) {

        }
        return result
    }

    override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
        try {
            adapter.submitList(filterResults.values as List<DataModelTranslator>)
        } catch (e: Exception) {

        }
    }
}
