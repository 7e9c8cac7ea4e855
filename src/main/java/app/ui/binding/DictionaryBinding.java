/*
 * Holds the view references of the translate page. The source side has the input field, language
 * label, spinner and flag, plus copy, share, speak, expand, paste, clear and mic controls; the
 * target side has the result text, transliteration, language label, spinner and flag, plus copy,
 * share, speak and expand controls. It also holds a swap button, a translate button, a progress
 * bar, a key view and an ad include. The root is a ScrollView, so the whole page scrolls as one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the translate page (fragment_translate). The language labels sourceLangTv and
 * targetLangTv open the language lists (R.id.saveBtn, R.id.voiceBtn2); clearButton is
 * R.id.clearSourceText.
 */
public final class DictionaryBinding implements ViewBinding {
    public final ScrollView root;
    public final ImageView clearButton;
    public final ImageView pasteButton;
    public final View keyView;
    /**
     * When built through AdBannerBinding.bind, root and nativeFrame are one FrameLayout, so the ad
     * goes straight into the include's own frame.
     */
    public final AdBannerBinding nativeAdLayout;
    public final TextView sourceCopyButton;
    /**
     * sourceEt is the only EditText here, so it is the one field the user types into; the
     * translated text shows in the TextView targetTv.
     */
    public final EditText sourceEt;
    public final ImageView sourceFlagIv;
    public final ProgressBar progressView;
    public final TextView sourceShareButton;
    public final TextView sourceSpeakButton;
    /**
     * The spinners sit next to the TextView labels; this binding does not link a spinner to its
     * label, so keeping the two in step is left to the page.
     */
    public final Spinner sourceSpinner;
    public final TextView sourceLangTv;
    public final Button translateButton;
    public final TextView sourceLangText;
    public final ImageView micButton;
    public final ImageView swapButton;
    public final TextView targetCopyButton;
    public final TextView expandSourceButton;
    public final TextView targetExpandButton;
    public final ImageView targetFlagIv;
    public final TextView transliterationTv;
    public final ConstraintLayout resultLayout;
    public final TextView targetShareButton;
    public final TextView targetSpeakButton;
    public final Spinner targetSpinner;
    public final TextView targetLangTv;
    public final TextView targetTv;

    /**
     * Takes 28 views in field order and stores them unchecked; many neighbouring parameters share
     * a type (TextView, ImageView), so a swapped pair still compiles and binds the wrong widget.
     */
    public DictionaryBinding(ScrollView root, ImageView clearButton, ImageView pasteButton, View keyView, AdBannerBinding nativeAdLayout, TextView sourceCopyButton, EditText sourceEt, ImageView sourceFlagIv, ProgressBar progressView, TextView sourceShareButton, TextView sourceSpeakButton, Spinner sourceSpinner, TextView sourceLangTv, Button translateButton, TextView sourceLangText, ImageView micButton, ImageView swapButton, TextView targetCopyButton, TextView expandSourceButton, TextView targetExpandButton, ImageView targetFlagIv, TextView transliterationTv, ConstraintLayout resultLayout, TextView targetShareButton, TextView targetSpeakButton, Spinner targetSpinner, TextView targetLangTv, TextView targetTv) {
        this.root = root;
        this.clearButton = clearButton;
        this.pasteButton = pasteButton;
        this.keyView = keyView;
        this.nativeAdLayout = nativeAdLayout;
        this.sourceCopyButton = sourceCopyButton;
        this.sourceEt = sourceEt;
        this.sourceFlagIv = sourceFlagIv;
        this.progressView = progressView;
        this.sourceShareButton = sourceShareButton;
        this.sourceSpeakButton = sourceSpeakButton;
        this.sourceSpinner = sourceSpinner;
        this.sourceLangTv = sourceLangTv;
        this.translateButton = translateButton;
        this.sourceLangText = sourceLangText;
        this.micButton = micButton;
        this.swapButton = swapButton;
        this.targetCopyButton = targetCopyButton;
        this.expandSourceButton = expandSourceButton;
        this.targetExpandButton = targetExpandButton;
        this.targetFlagIv = targetFlagIv;
        this.transliterationTv = transliterationTv;
        this.resultLayout = resultLayout;
        this.targetShareButton = targetShareButton;
        this.targetSpeakButton = targetSpeakButton;
        this.targetSpinner = targetSpinner;
        this.targetLangTv = targetLangTv;
        this.targetTv = targetTv;
    }

    /**
     * Returns the ScrollView, so a caller that attaches the page to a parent attaches the
     * scrolling container rather than an inner layout.
     */
    @Override
    public ScrollView getRoot() {
        return root;
    }
}
