/*
 * Maps the seven row layouts to their binding classes in both directions. getDataBinder turns an
 * R.layout id into a local index from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the view's tag is the expected "layout/<name>_0" string before building the binding.
 * getLayoutId goes the other way, from tag string to R.layout id. convertBrIdToString names the
 * binding variable ids. collectDependencies chains the library's base-adapters mapper, which
 * covers layouts this mapper does not know.
 */
package com.soldelor.translate.languagetranslator.languages;

import binding.ConversationSourceBinding;
import binding.ConversationTranslateBinding;
import app.ui.binding.HistoryItemBinding;
import app.ui.binding.FavoriteItemBinding;
import binding.MultiTranslateBinding;
import app.ui.binding.SpinnerBinding;
import app.ui.binding.TranslationItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local indices run from 1 to 7 and must equal the values put in the static block and the
     * switch cases below. 0 is left unused because SparseIntArray.get returns 0 for a missing key.
     */
    private static final int LAYOUT_CONVERSATIONSOURCEROWITEM = 1;
    private static final int LAYOUT_CONVERSATIONTRANSLATEROWITEM = 2;
    private static final int LAYOUT_HISTORYROWITEM = 3;
    private static final int LAYOUT_MULTICONVERSATIONROWITEM = 4;
    private static final int LAYOUT_MULTIHISTORYSUBROWITEM = 5;
    private static final int LAYOUT_MULTISPINNERROWITEM = 6;
    private static final int LAYOUT_MULTITRANSLATEROWITEM = 7;
    /**
     * Keys are R.layout ids and values are the local indices; the initial capacity of 7 holds
     * exactly one entry per layout.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        // The block uses literal values, which must stay equal to the LAYOUT_ constants above or
        // the switch will pick the wrong binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_source_row_item, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_translate_row_item, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_row_item, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_conversation_row_item, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_history_sub_row_item, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_spinner_row_item, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_translate_row_item, 7);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The list has a capacity of one because there is exactly one dependency mapper.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout this mapper does not know gives 0, skips the whole block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag is an error here, not a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_CONVERSATIONSOURCEROWITEM: {
                    // Within each case, any tag other than the exact string throws
                    // IllegalArgumentException and quotes the tag received.
                    if("layout/conversation_source_row_item_0".equals(tag)) {
                        return new ConversationSourceBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for conversation_source_row_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CONVERSATIONTRANSLATEROWITEM: {
                    if("layout/conversation_translate_row_item_0".equals(tag)) {
                        return new ConversationTranslateBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for conversation_translate_row_item is invalid. Received: " + tag);
                }
                case  LAYOUT_HISTORYROWITEM: {
                    if("layout/history_row_item_0".equals(tag)) {
                        // The pairs are fixed by this switch, not by name. history_row_item is
                        // built as TranslationItemBinding, and below multi_conversation_row_item
                        // becomes HistoryItemBinding and multi_history_sub_row_item becomes
                        // FavoriteItemBinding.
                        return new TranslationItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for history_row_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MULTICONVERSATIONROWITEM: {
                    if("layout/multi_conversation_row_item_0".equals(tag)) {
                        return new HistoryItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for multi_conversation_row_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MULTIHISTORYSUBROWITEM: {
                    if("layout/multi_history_sub_row_item_0".equals(tag)) {
                        return new FavoriteItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for multi_history_sub_row_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MULTISPINNERROWITEM: {
                    if("layout/multi_spinner_row_item_0".equals(tag)) {
                        // The spinner row binding is built inline: map its views, then request the first rebind
                        // The array has three entries, read by index below: 0 is the root
                        // RelativeLayout, 1 the LinearLayout and 2 the ImageView.
                        Object[] bindings = SpinnerBinding.bindViews(view, 3, SpinnerBinding.viewIdMap);
                        ImageView spinnerIcon = (ImageView) bindings[2];
                        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
                        LinearLayout itemLayout = (LinearLayout) bindings[1];
                        SpinnerBinding spinnerBinding = new SpinnerBinding(view, rootLayout, itemLayout);
                        // All bits are set while the binding is assembled. The synchronized write
                        // below replaces them with 2 before the first requestRebind() call.
                        spinnerBinding.dirtyFlags = -1L;
                        // Once the binding holds direct references to the root and container
                        // views, the tags they carried are cleared.
                        spinnerBinding.rootLayout.setTag(null);
                        spinnerBinding.spinnerContainer.setTag(null);
                        // The binding is stored on the root view under this fixed key so it can be
                        // read back from the view later.
                        view.setTag(2131230905, spinnerBinding);
                        synchronized (spinnerBinding) {
                            spinnerBinding.dirtyFlags = 2L;
                        }
                        // This is called only after dirtyFlags has been reset to 2 under the lock,
                        // so the first rebind sees that value rather than -1.
                        spinnerBinding.requestRebind();
                        return spinnerBinding;
                    }
                    throw new IllegalArgumentException("The tag for multi_spinner_row_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MULTITRANSLATEROWITEM: {
                    if("layout/multi_translate_row_item_0".equals(tag)) {
                        return new MultiTranslateBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for multi_translate_row_item is invalid. Received: " + tag);
                }
            }
        }
        // Unknown layout ids end here.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of these layouts has a merge root, so there is never more than one root view.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag is treated the same as an unknown one and gives 0.
        if (tag == null) {
            return 0;
        }
        // The strings are the same ones getDataBinder accepts, so the two methods stay inverse for
        // these seven layouts.
        switch (tag) {
            case "layout/conversation_source_row_item_0":
                return R.layout.conversation_source_row_item;
            case "layout/conversation_translate_row_item_0":
                return R.layout.conversation_translate_row_item;
            case "layout/history_row_item_0":
                return R.layout.history_row_item;
            case "layout/multi_conversation_row_item_0":
                return R.layout.multi_conversation_row_item;
            case "layout/multi_history_sub_row_item_0":
                return R.layout.multi_history_sub_row_item;
            case "layout/multi_spinner_row_item_0":
                return R.layout.multi_spinner_row_item;
            case "layout/multi_translate_row_item_0":
                return R.layout.multi_translate_row_item;
            default:
                return 0;
        }
    }

    /** Variable names by id: 1 item, 2 listener (the ids the row bindings' setVariable takes). */
    @Override
    public final String convertBrIdToString(int localId) {
        // Id 0 is "_all"; any id above 2 gives null.
        switch (localId) {
            case 0:
                return "_all";
            case 1:
                return "item";
            case 2:
                return "listener";
            default:
                return null;
        }
    }
}
