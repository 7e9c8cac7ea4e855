/*
 * Binds one translation entry to a row: language names, flag images, source and translated text,
 * native spelling, country labels and a date line. Six buttons pass their clicks, together with
 * the entry, to an ItemClickHandler. setVariable stores the entry or the listener and ORs a change
 * bit into dirtyFlags, while the constructor and invalidateAll set the initial bit 4.
 * executeBindings takes and clears the bits and derives every text and visibility from the entry.
 * It writes them when bit 1 or 4 is set and attaches click listeners only for bit 4. A null entry
 * binds an empty row.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import app.history.TranslationEntry;
import app.translate.ui.ItemClickHandler;
import callback.BindingClickListener;
import callback.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import translator.util.TranslatorUtils;
import androidx.databinding.ViewDataBinding;
import com.soldelor.translate.languagetranslator.languages.MainApp;

public final class TranslationItemBinding extends ViewDataBinding implements ClickHandler {
    public TranslationEntry item;
    public ItemClickHandler listener;
    public final ImageView deleteButton;
    public final TextView sourceCountryText;
    public final ImageView translateMenuButton;
    public final ImageView sourceFlagImage;
    public final TextView sourceLangText;
    public final ImageView sourceMenuButton;
    public final ImageView sourceSpeakButton;
    public final ImageView translateFlagImage;
    public final TextView translateLangText;
    public final ImageView moreButton;
    public final ImageView translateSpeakButton;
    public final TextView sourceTextView;
    public final TextView translateNativeText;
    public final TextView translateTextView;
    public final TextView dateTimeText;
    public final TextView translateCountryText;
    public long dirtyFlags;

    public TranslationItemBinding(View view) {
        // Seventeen views are mapped by binding position, and index 0 is the root
        // ConstraintLayout.
        this(view, mapBindings(null, view, 17, null, null));
    }

    private TranslationItemBinding(View view, Object[] objArr) {
        super(null, view, 0);
        this.deleteButton = (ImageView) objArr[2];
        this.translateMenuButton = (ImageView) objArr[14];
        this.sourceFlagImage = (ImageView) objArr[3];
        this.sourceLangText = (TextView) objArr[4];
        this.sourceMenuButton = (ImageView) objArr[8];
        this.sourceSpeakButton = (ImageView) objArr[7];
        this.translateFlagImage = (ImageView) objArr[9];
        this.translateLangText = (TextView) objArr[10];
        this.moreButton = (ImageView) objArr[16];
        this.translateSpeakButton = (ImageView) objArr[15];
        this.sourceTextView = (TextView) objArr[6];
        this.translateNativeText = (TextView) objArr[13];
        this.translateTextView = (TextView) objArr[12];
        this.dateTimeText = (TextView) objArr[1];
        this.dirtyFlags = -1L;

        // The tag is cleared on every bound view and on the root, including translateCountryText
        // and sourceCountryText further down.
        this.deleteButton.setTag(null);
        this.translateMenuButton.setTag(null);
        this.sourceFlagImage.setTag(null);
        this.sourceLangText.setTag(null);
        this.sourceMenuButton.setTag(null);
        this.sourceSpeakButton.setTag(null);
        this.translateFlagImage.setTag(null);
        this.translateLangText.setTag(null);
        this.moreButton.setTag(null);
        this.translateSpeakButton.setTag(null);
        this.sourceTextView.setTag(null);
        this.translateNativeText.setTag(null);
        this.translateTextView.setTag(null);
        this.dateTimeText.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.translateCountryText = (TextView) objArr[11];
        this.translateCountryText.setTag(null);
        this.sourceCountryText = (TextView) objArr[5];
        this.sourceCountryText.setTag(null);
        // Tags the root view with this binding so it can be recovered from the view later.
        setRootTag(view);
        
        // Initialize listeners 
        this.deleteListener = new BindingClickListener(this, 1);
        this.translateMenuListener = new BindingClickListener(this, 4);
        this.sourceSpeakListener = new BindingClickListener(this, 2);
        this.sourceMenuListener = new BindingClickListener(this, 3);
        this.moreListener = new BindingClickListener(this, 6);
        // These source ids must match the cases in handleClick, because an id outside 1 to 6 would
        // reach no callback.
        this.translateSpeakListener = new BindingClickListener(this, 5);

        synchronized (this) {
            // Replaces the -1 set above, so the first pass runs with only the initial bit and
            // writes all views plus the click listeners.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
    /**
     * Created once in the constructor and attached to the buttons on the first pass. They stay
     * attached when the entry changes.
     */
    public final BindingClickListener deleteListener;
    public final BindingClickListener translateMenuListener;
    public final BindingClickListener sourceSpeakListener;
    public final BindingClickListener sourceMenuListener;
    public final BindingClickListener moreListener;
    public final BindingClickListener translateSpeakListener;


    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are read and cleared together under the lock, so bits that setVariable sets
            // during the pass stay for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once per pass. A later setVariable marks bit 1 and schedules another pass.
        TranslationEntry entry = this.item;
        // Stays null unless bit 1 or 4 is set, in which case it takes the entry's dateTime.
        String title = null;
        int translateFlagRes;
        int sourceFlagRes;
        String sourceCountry;
        String translateCountry;
        boolean sourceCountryNull;
        boolean translateCountryNull;
        int translateNativeVisibility;
        String translateText;
        String translateLang;
        String sourceCountryLabel;
        String translateCountryLabel;
        int translateSpeakVisibility;
        int sourceSpeakVisibility;
        String sourceText;
        String sourceLang;
        String translateNative;

        // Bit 1 = item changed, 4 = initial binding
        if ((flags & 5L) != 0L) {
            boolean translateCanSpeak;
            boolean sourceCanSpeak;
            String entryTitle;
            // A null entry leaves every string null, both flag ids at 0 and both speak flags
            // false. The speak buttons and country labels then end up hidden, while the native
            // text view stays visible with null text.
            if (entry != null) {
                translateText = entry.translateText;
                sourceText = entry.sourceText;
                translateLang = entry.translateLang;
                Context context = MainApp.appContext;
                // Flag drawables are looked up by resource name through TranslatorUtils. A null
                // entry uses 0 instead.
                translateFlagRes = TranslatorUtils.getDrawableResId(BindingAdapters.getContext(), entry.translateFlagResName);
                sourceFlagRes = TranslatorUtils.getDrawableResId(BindingAdapters.getContext(), entry.sourceFlagResName);
                translateCanSpeak = entry.translateCanSpeak;
                sourceLang = entry.sourceLang;
                sourceCountry = entry.sourceLangCountry;
                translateNative = entry.translateNative;
                translateCountry = entry.translateLangCountry;
                entryTitle = entry.dateTime;
                sourceCanSpeak = entry.sourceCanSpeak;
            } else {
                translateText = null;
                sourceText = null;
                translateLang = null;
                translateFlagRes = 0;
                sourceFlagRes = 0;
                translateCanSpeak = false;
                sourceLang = null;
                sourceCountry = null;
                translateNative = null;
                translateCountry = null;
                entryTitle = null;
                sourceCanSpeak = false;
            }
            flags |= translateCanSpeak ? 1048576L : 524288L;
            flags |= sourceCanSpeak ? 1024L : 512L;
            // A speak button shows only when the entry marks that language as speakable. False,
            // including the null-entry case, gives GONE.
            translateSpeakVisibility = translateCanSpeak ? View.VISIBLE : View.GONE;
            sourceCountryNull = sourceCountry == null;
            // Intrinsics.stringPlus turns a null country into the text null, so a null country
            // still builds the label " (null)", and its visibility is decided separately below. A
            // country of US gives " (US)".
            String sourceCountryPrefix = Intrinsics.stringPlus(" (", sourceCountry);
            translateCountryNull = translateCountry == null;
            String translateCountryPrefix = Intrinsics.stringPlus(" (", translateCountry);
            sourceSpeakVisibility = sourceCanSpeak ? View.VISIBLE : View.GONE;
            // Bits 0x20 and 0x20000 mark a non-null country, and they gate the empty-string tests
            // that follow.
            flags |= sourceCountryNull ? 0x40000L : 0x20000L;
            flags |= translateCountryNull ? 0x40L : 0x20L;
            // The native text is hidden only when it is non-null and empty. A null value keeps
            // translateNativeText visible.
            boolean nativeEmpty = translateNative != null && translateNative.isEmpty();
            flags |= nativeEmpty ? 65536L : 32768L;
            sourceCountryLabel = Intrinsics.stringPlus(sourceCountryPrefix, ")");
            translateCountryLabel = Intrinsics.stringPlus(translateCountryPrefix, ")");
            // For example, a translateNative of abc gives VISIBLE, and an empty string gives GONE.
            translateNativeVisibility = nativeEmpty ? View.GONE : View.VISIBLE;
            title = entryTitle;
        } else {
            translateCountry = null;
            translateLang = null;
            sourceCountryLabel = null;
            sourceLang = null;
            sourceText = null;
            sourceCountry = null;
            translateCountryLabel = null;
            translateNative = null;
            translateText = null;
            sourceSpeakVisibility = 0;
            translateSpeakVisibility = 0;
            sourceCountryNull = false;
            translateFlagRes = 0;
            sourceFlagRes = 0;
            translateNativeVisibility = 0;
            translateCountryNull = false;
        }

        // The empty-string test only runs when the country is non-null. A null country is folded
        // in just below, so the result covers both null and "".
        boolean translateCountryEmpty = (flags & 0x20L) != 0L && translateCountry != null && translateCountry.equals("");
        boolean sourceCountryEmpty = (flags & 0x20000L) != 0L && sourceCountry != null && sourceCountry.equals("");
        if ((flags & 5L) != 0L) {
            if (translateCountryNull) {
                translateCountryEmpty = true;
            }
            if (sourceCountryNull) {
                sourceCountryEmpty = true;
            }
            // Bits 8 and 0x800 mark a country that is neither null nor empty, and they gate the
            // next test.
            flags |= translateCountryEmpty ? 0x10L : 8L;
            flags |= sourceCountryEmpty ? 0x1000L : 0x800L;
        } else {
            sourceCountryEmpty = false;
            translateCountryEmpty = false;
        }

        // In this third stage, a country spelled null also counts as missing. For example, null,
        // "" or "null" each hide the label, while "FR" shows " (FR)".
        boolean translateCountryNullText = (flags & 8L) != 0L && translateCountry != null && translateCountry.equals("null");
        boolean sourceCountryNullText = (flags & 0x800L) != 0L && sourceCountry != null && sourceCountry.equals("null");
        int translateCountryVisibility;
        int sourceCountryVisibility;
        if ((flags & 5L) != 0L) {
            if (translateCountryEmpty) {
                translateCountryNullText = true;
            }
            if (sourceCountryEmpty) {
                sourceCountryNullText = true;
            }
            flags |= translateCountryNullText ? 256L : 128L;
            flags |= sourceCountryNullText ? 16384L : 8192L;
            // A missing country gives GONE, so the label takes no space in the layout.
            translateCountryVisibility = translateCountryNullText ? View.GONE : View.VISIBLE;
            sourceCountryVisibility = sourceCountryNullText ? View.GONE : View.VISIBLE;
        } else {
            translateCountryVisibility = 0;
            sourceCountryVisibility = 0;
        }

        if ((flags & 4L) != 0L) {
            // Each view gets its own source id, from 1 (deleteButton) to 6 (moreButton). Every id
            // reaches the same callback.
            deleteButton.setOnClickListener(deleteListener);
            translateMenuButton.setOnClickListener(translateMenuListener);
            sourceMenuButton.setOnClickListener(sourceMenuListener);
            sourceSpeakButton.setOnClickListener(sourceSpeakListener);
            moreButton.setOnClickListener(moreListener);
            translateSpeakButton.setOnClickListener(translateSpeakListener);
        }

        if ((flags & 5L) != 0L) {
            // Below SDK 4 the flag images get no content description.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                // The flags are described by their language names, so accessibility services read
                // the language instead of nothing.
                sourceFlagImage.setContentDescription(sourceLang);
                translateFlagImage.setContentDescription(translateLang);
            }
            BindingAdapters.setImageResource(sourceFlagImage, sourceFlagRes);
            BindingAdapters.setText(sourceLangText, sourceLang);
            sourceSpeakButton.setVisibility(sourceSpeakVisibility);
            BindingAdapters.setImageResource(translateFlagImage, translateFlagRes);
            BindingAdapters.setText(translateLangText, translateLang);
            translateSpeakButton.setVisibility(translateSpeakVisibility);
            BindingAdapters.setText(translateCountryText, translateCountryLabel);
            translateCountryText.setVisibility(translateCountryVisibility);
            BindingAdapters.setText(sourceCountryText, sourceCountryLabel);
            sourceCountryText.setVisibility(sourceCountryVisibility);
            // Source and translated text are set as given, and the nulls from a null entry are
            // passed straight to BindingAdapters.setText.
            BindingAdapters.setText(sourceTextView, sourceText);
            BindingAdapters.setText(translateNativeText, translateNative);
            translateNativeText.setVisibility(translateNativeVisibility);
            BindingAdapters.setText(translateTextView, translateText);
            BindingAdapters.setText(dateTimeText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including the listener bit 2 that causes no view writes.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (1 == variableId) {
            // Null is accepted and binds an empty row on the next pass. A value that is not a
            // TranslationEntry throws ClassCastException.
            this.item = (TranslationEntry) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyChange();
            requestRebind();
        } else if (2 == variableId) {
            setListener((ItemClickHandler) value);
        } else {
            handled = false;
        }
        return handled;
    }

    public final void setListener(ItemClickHandler itemClickHandler) {
        this.listener = itemClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Only bit 2 is set, which lies outside masks 5 and 4, so the rebind rewrites no view. The
        // new listener is used from the next click on.
        notifyChange();
        requestRebind();
    }


    // -------------------------------------------------------------------------
    // ClickHandler / Helpers
    // -------------------------------------------------------------------------

    @Override
    public final void handleClick(int sourceId, View view) {
        TranslationEntry translationEntry;
        ItemClickHandler itemClickHandler;
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                // The item and listener are read when the click happens, so a click after
                // setVariable reports the newest entry, which may be null.
                translationEntry = this.item;
                itemClickHandler = this.listener;
                if (itemClickHandler != null) {
                    itemClickHandler.onItemClick(view, translationEntry);
                }
                break;
            // Ids outside 1 to 6 are ignored.
            default:
                break;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4. Because 4 is inside mask 5, the whole row and all
            // click listeners are bound again.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
