/*
 * Holds the view references of the SMS page, under a ConstraintLayout root: phone and message
 * fields, a contact picker, send, share, copy and speaker actions, a language spinner with its
 * label and list button, a flag, a mic, a pulse image and an ad include.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the direct-SMS page (fragment_sms). contactButton picks a contact
 * (R.id.langChooseSms), sendButton sends (R.id.sendSmsBtn), languageListButton opens the language
 * list (R.id.saveBtn) and speakerButton speaks the text.
 */
public final class FragmentSmsBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * phoneInput and textInput are both EditText, so only the constructor order tells the number
     * field from the message field.
     */
    public final EditText phoneInput;
    public final ImageView clearButton;
    public final ImageView pasteButton;
    public final ImageView contactButton;
    public final ImageView pulseView;
    public final AdBannerBinding nativeAdContainer;
    public final TextView copyButton;
    public final EditText textInput;
    public final ImageView flagImage;
    /**
     * sendButton is a LinearLayout, so alpha set on it fades the whole container;
     * DictionarySmsTextWatcher compares this alpha exactly with 1.0f and 0.4f to decide whether to
     * dim or restore the other actions.
     */
    public final LinearLayout sendButton;
    public final TextView shareButton;
    /**
     * When text comes back, DictionarySmsTextWatcher returns this button to full alpha only if the
     * chosen language can speak; otherwise it stays at 0.4f.
     */
    public final TextView speakerButton;
    public final Spinner languageSpinner;
    public final TextView languageListButton;
    public final TextView languageLabel;
    public final TextView micButton;

    public FragmentSmsBinding(ConstraintLayout root, EditText phoneInput, ImageView clearButton, ImageView pasteButton, ImageView contactButton, ImageView pulseView, AdBannerBinding nativeAdContainer, TextView copyButton, EditText textInput, ImageView flagImage, LinearLayout sendButton, TextView shareButton, TextView speakerButton, Spinner languageSpinner, TextView languageListButton, TextView languageLabel, TextView micButton) {
        this.root = root;
        this.phoneInput = phoneInput;
        this.clearButton = clearButton;
        this.pasteButton = pasteButton;
        this.contactButton = contactButton;
        this.pulseView = pulseView;
        this.nativeAdContainer = nativeAdContainer;
        this.copyButton = copyButton;
        this.textInput = textInput;
        this.flagImage = flagImage;
        this.sendButton = sendButton;
        this.shareButton = shareButton;
        this.speakerButton = speakerButton;
        this.languageSpinner = languageSpinner;
        this.languageListButton = languageListButton;
        this.languageLabel = languageLabel;
        this.micButton = micButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
