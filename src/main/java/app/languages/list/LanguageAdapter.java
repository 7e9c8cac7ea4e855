/*
 * Binds rows for a RecyclerView list of languages and keeps each row's selection in step with the
 * activity's full list. The adapter draws its current list, which may be filtered. indexOf and
 * toggleSelection map a shown item back to its position in activity.languageList by resource and
 * country names, update the activity's selected indices and count, and ask for a rebind.
 * onCreateViewHolder inflates rows, onBindViewHolder styles them by activity.featureType, and
 * filtering goes to a LanguageFilter created on first use.
 */
package app.languages.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.CameraFragmentBinding;

import com.soldelor.translate.languagetranslator.languages.R;
import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityLanguagesBilling;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends ListAdapter<DataModelTranslator, RecyclerView.ViewHolder> implements Filterable {
    public final ActivityLanguagesBilling activity;
    public LanguageFilter filter;

    /**
     * The three colors are resolved once in the constructor rather than per bind; countryNameColor
     * is used only for the country line of unselected items.
     */
    public final int countryNameColor;

    public final int unselectedTextColor;

    public final int selectedTextColor;

    public LanguageAdapter(ActivityLanguagesBilling activityLanguagesBilling) {
        // Mode 0 makes the diff callback treat list items as DataModelTranslator.
        super(new LanguageDiffCallback(0));
        this.activity = activityLanguagesBilling;
        this.countryNameColor = ContextCompat.getColor(activityLanguagesBilling, 2131034219);
        this.unselectedTextColor = ContextCompat.getColor(activityLanguagesBilling, 2131034914);
        this.selectedTextColor = ContextCompat.getColor(activityLanguagesBilling, android.R.color.white);
    }

    // Updates the item's selection and mirrors it in the activity's full language list.
    public static final void toggleSelection(LanguageAdapter languageAdapter, DataModelTranslator dataModelTranslator, int position, boolean selected) {
        // Dereferences the adapter, so a null adapter fails here before any state changes.
        languageAdapter.getClass();
        dataModelTranslator.setLangSelected(selected);
        // Position in the full list, which can differ from position when a filtered list is shown;
        // -1 when no entry shares both resource names.
        int index = languageAdapter.indexOf(dataModelTranslator);
        ActivityLanguagesBilling activityLanguagesBilling = languageAdapter.activity;
        // With no match, the full list and index set are untouched, but the count is still
        // refreshed and the row still redrawn.
        if (index != -1) {
            ((DataModelTranslator) activityLanguagesBilling.languageList.get(index)).setLangSelected(selected);
            ArrayList selectedIndices = activityLanguagesBilling.selectedLanguageIndices;
            if (selected) {
                selectedIndices.add(Integer.valueOf(index));
            } else {
                // Integer.valueOf selects remove(Object), so index 3 removes the value 3 rather
                // than the fourth element.
                selectedIndices.remove(Integer.valueOf(index));
            }
        }
        activityLanguagesBilling.updateSelectedCount();
        // position is the row's adapter position; rebinding applies the new colors and icons.
        languageAdapter.notifyItemChanged(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Rows are recycled, so each branch below resets every view the opposite branch changes.
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        int unselectedColor = this.unselectedTextColor;
        // Any exception while binding is caught and dropped below, leaving the row with whatever
        // was set before it.
        try {
            DataModelTranslator dataModelTranslator = (DataModelTranslator) getCurrentList().get(i);
            ActivityLanguagesBilling activityLanguagesBilling = this.activity;
            // The flag is set first so a recycled row does not keep the alternate icon from the
            // row-0 case at the end.
            CameraFragmentBinding cameraFragmentBinding = languageViewHolder.binding;
            ((ImageView) cameraFragmentBinding.flagIcon).setImageResource(dataModelTranslator.getFlagResId());
            ((TextView) cameraFragmentBinding.nameText).setText(dataModelTranslator.getLanguageName());
            int featureType = activityLanguagesBilling.featureType;
            int selectedColor = this.selectedTextColor;
            TextView textView = (TextView) cameraFragmentBinding.countryText;
            // The country line appears only for feature types 4 to 7 and only when the country
            // resource name is non-empty; a type-5 item with country "" hides it.
            if ((featureType == 4 || featureType == 5 || featureType == 7 || featureType == 6)
                    && dataModelTranslator.getLangCountryResName().length() > 0) {
                // 0 is View.VISIBLE; 8 below is View.GONE, which also frees the line's space.
                textView.setVisibility(0);
                textView.setText(dataModelTranslator.getLanguageCountryName());
                textView.setTextColor(dataModelTranslator.isLangSelected() ? selectedColor : this.countryNameColor);
            } else {
                textView.setVisibility(8);
            }
            boolean isSelected = dataModelTranslator.isLangSelected();
            ConstraintLayout constraintLayout = (ConstraintLayout) cameraFragmentBinding.itemLayout;
            ImageView imageView = (ImageView) cameraFragmentBinding.selectedIcon;
            TextView textView2 = (TextView) cameraFragmentBinding.markerText;
            if (isSelected) {
                ((TextView) cameraFragmentBinding.nameText).setTextColor(selectedColor);
                // 4 is View.INVISIBLE, hiding the marker while keeping its space so the row does
                // not shift.
                textView2.setVisibility(4);
                constraintLayout.setBackgroundResource(2131165317);
                imageView.setVisibility(0);
            } else {
                textView2.setVisibility(0);
                ((TextView) cameraFragmentBinding.nameText).setTextColor(unselectedColor);
                textView2.setBackgroundColor(unselectedColor);
                imageView.setVisibility(8);
                constraintLayout.setBackgroundResource(android.R.color.transparent);
            }
            // Only row 0 whose translate code is "auto" goes on, and only for feature types 1 and
            // 3, where its flag is swapped for one of two drawables by selection state.
            if (i != 0 || !Intrinsics.areEqual(dataModelTranslator.getTranslateCode(), "auto")) {
                return;
            }
            int type = activityLanguagesBilling.featureType;
            if (type != 1 && type != 3) {
                return;
            }
            ImageView imageView2 = (ImageView) cameraFragmentBinding.flagIcon;
            if (dataModelTranslator.isLangSelected()) {
                imageView2.setImageResource(2131165482);
            } else {
                imageView2.setImageResource(2131165481);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131427366, viewGroup, false);
        // missingId always holds the ID being looked up, so when a lookup returns null the
        // exception names that view; each success moves it to the next ID.
        int missingId = R.id.flagImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.flagImageView);
        if (imageView != null) {
            missingId = R.id.ivLangItemSelector;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLangItemSelector);
            if (imageView2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                missingId = R.id.startText;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.startText);
                if (textView != null) {
                    missingId = R.id.tvLangItemSubLangName;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLangItemSubLangName);
                    if (textView2 != null) {
                        missingId = R.id.tvLanItemName;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLanItemName);
                        if (textView3 != null) {
                            return new LanguageViewHolder(this, new CameraFragmentBinding(constraintLayout, imageView, imageView2, constraintLayout, textView, textView2, textView3));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final Filter getFilter() {
        // Builds the filter on the first call and returns that same instance afterwards.
        if (this.filter == null) {
            this.filter = new LanguageFilter(this);
        }
        LanguageFilter languageFilter = this.filter;
        if (languageFilter != null) {
            return languageFilter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myFilterClass");
        throw null;
    }

    /**
     * Linear scan of the activity's full list, returning the first entry whose resource and
     * country names both match, else -1; Intrinsics.areEqual counts two nulls as equal. For
     * entries en/"", en/"US", fr/"", looking up en/"US" returns 1, not 0.
     */
    public final int indexOf(DataModelTranslator dataModelTranslator) {
        Iterator it = this.activity.languageList.iterator();
        int i = 0;
        while (it.hasNext()) {
            DataModelTranslator candidate = (DataModelTranslator) it.next();
            if (Intrinsics.areEqual(candidate.getLangResName(), dataModelTranslator.getLangResName()) && Intrinsics.areEqual(candidate.getLangCountryResName(), dataModelTranslator.getLangCountryResName())) {
                return i;
            }
            i++;
        }
        return -1;
    }
}
