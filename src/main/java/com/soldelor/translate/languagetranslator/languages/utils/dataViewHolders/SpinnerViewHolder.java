package com.soldelor.translate.languagetranslator.languages.utils.dataViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;
import com.soldelor.translate.languagetranslator.languages.model.ModelDataDictionary;

import app.ui.binding.ItemLanguageBinding;
import app.ui.binding.SpinnerItemBinding;

/**
 * Holds one language spinner row and shows a language in it: a DataModelTranslator (translate,
 * conversation and SMS lists) or a ModelDataDictionary (dictionary list), its name and, when asked,
 * its flag.
 */
public final class SpinnerViewHolder {
    public final ImageView flag;
    public final TextView name;

    public SpinnerViewHolder(ItemLanguageBinding binding) {
        this.flag = binding.flag;
        this.name = binding.name;
    }

    public SpinnerViewHolder(SpinnerItemBinding binding) {
        this.flag = binding.flag;
        this.name = binding.name;
    }

    public final void bind(Object language, boolean showFlag) {
        if (language instanceof DataModelTranslator) {
            name.setText(((DataModelTranslator) language).getLanguageName());
            flag.setImageResource(((DataModelTranslator) language).getFlagResId());
        } else {
            name.setText(((ModelDataDictionary) language).getLanguageName());
            flag.setImageResource(((ModelDataDictionary) language).getFlagResId());
        }
        flag.setVisibility(showFlag ? View.VISIBLE : View.GONE);
    }
}
