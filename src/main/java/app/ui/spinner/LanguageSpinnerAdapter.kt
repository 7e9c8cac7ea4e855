/*
 * Adapts langDataList to a spinner. The selected item uses ItemLanguageBinding and follows
 * showFlag, drop-down rows use SpinnerItemBinding, and both reuse views by keeping a
 * SpinnerViewHolder in the view's tag.
 */
package app.ui.spinner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.ui.binding.ItemLanguageBinding
import app.ui.binding.SpinnerItemBinding
import com.soldelor.translate.languagetranslator.languages.utils.dataViewHolders.SpinnerViewHolder

class LanguageSpinnerAdapter(
    val inflater: LayoutInflater,
    val langDataList: ArrayList<Any>,
    val showFlag: Boolean
) : BaseAdapter() {

    /**
     * A null convertView is inflated and tagged with a new holder. A recycled one must carry the
     * holder this adapter stored, or the cast fails.
     */
    override fun getView(
        position: Int, convertView: View?, parent: ViewGroup?
    ): View {

        var view = convertView
        val holder =
            if (view == null) {
                val binding = ItemLanguageBinding.inflate(inflater, parent, false)
                view = binding.root
                SpinnerViewHolder(binding).also { view.tag = it }
            } else {
                view.tag as SpinnerViewHolder
            }

        // The holder is rebound on every call, because a recycled view still shows the item from
        // its previous position.
        holder.bind(langDataList[position], showFlag)
        return view
    }

    override fun getDropDownView(
        position: Int, convertView: View?, parent: ViewGroup?
    ): View {

        var view = convertView
        val holder =
            if (view == null) {
                val binding = SpinnerItemBinding.inflate(inflater, parent, false)
                view = binding.root
                SpinnerViewHolder(binding).also { view.tag = it }
            } else {
                view.tag as SpinnerViewHolder
            }

        // The drop-down list always shows the flag
        holder.bind(langDataList[position], true)
        return view
    }

    override fun getCount(): Int {
        return langDataList.size
    }

    override fun getItem(position: Int): Any {
        return langDataList[position]
    }

    /**
     * Ids are positions, so they follow list order, not item identity.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
