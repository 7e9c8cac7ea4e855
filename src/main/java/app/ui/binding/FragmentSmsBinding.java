package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the direct-SMS page (fragment_sms). historyButton picks a contact
 * (R.id.langChooseSms), speechButton/translateButton sends (R.id.sendSmsBtn), swapButton opens the
 * language list (R.id.saveBtn) and speakerButton/acquireComponent speaks the text.
 */
public final class FragmentSmsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText phoneInput;
    public final ImageView clearButton;
    public final ImageView pasteButton;
    public final ImageView historyButton;
    public final ImageView pulseView;
    public final AdBannerBinding nativeAdContainer;
    public final TextView copyButton;
    public final EditText textInput;
    public final EditText sourceEditText;
    public final ImageView flagImage;
    public final LinearLayout speechButton;
    public final LinearLayout translateButton;
    public final TextView shareButton;
    public final TextView speakerButton;
    public final TextView acquireComponent;
    public final Spinner languageSpinner;
    public final TextView swapButton;
    public final TextView languageLabel;
    public final TextView micButton;

    public FragmentSmsBinding(ConstraintLayout root, EditText phoneInput, ImageView clearButton, ImageView pasteButton, ImageView historyButton, ImageView pulseView, AdBannerBinding nativeAdContainer, TextView copyButton, EditText textInput, ImageView flagImage, LinearLayout speechButton, TextView shareButton, TextView speakerButton, Spinner languageSpinner, TextView swapButton, TextView languageLabel, TextView micButton) {
        this.root = root;
        this.phoneInput = phoneInput;
        this.clearButton = clearButton;
        this.pasteButton = pasteButton;
        this.historyButton = historyButton;
        this.pulseView = pulseView;
        this.nativeAdContainer = nativeAdContainer;
        this.copyButton = copyButton;
        this.textInput = textInput;
        this.sourceEditText = textInput;
        this.flagImage = flagImage;
        this.speechButton = speechButton;
        this.translateButton = speechButton;
        this.shareButton = shareButton;
        this.speakerButton = speakerButton;
        this.acquireComponent = speakerButton;
        this.languageSpinner = languageSpinner;
        this.swapButton = swapButton;
        this.languageLabel = languageLabel;
        this.micButton = micButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
