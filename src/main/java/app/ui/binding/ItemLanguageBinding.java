/*
 * Inflates the collapsed spinner row and wraps its flag image and name text in a binding object.
 * The static inflate method is the entry point that builds the binding from a fresh layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.soldelor.translate.languagetranslator.languages.R;

/**
 * The collapsed row of a language spinner (item_language): the language's flag and name.
 */
public final class ItemLanguageBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView flag;
    public final TextView name;

    public ItemLanguageBinding(LinearLayout root, ImageView flag, TextView name) {
        this.root = root;
        this.flag = flag;
        this.name = name;
    }

    public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated row is added to parent at once; with false, parent
        // only supplies layout parameters.
        View view = inflater.inflate(R.layout.item_language, parent, attachToParent);
        // The cast needs item_language's root to be a LinearLayout, or it throws
        // ClassCastException. The flag and name use the same ids as the drop-down row.
        return new ItemLanguageBinding((LinearLayout) view, view.findViewById(R.id.spinnerFlag), view.findViewById(R.id.spinnerName));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
