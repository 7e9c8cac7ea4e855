/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores a
 * screen object and a kind number, and onClick casts that object back to its screen type and runs
 * that screen's button handling, which mostly picks an action by the clicked view's id. The
 * handlers use each screen's binding, helpers and preferences and call that screen's own methods,
 * so the listener keeps no state beyond its two final fields. Several branches follow one pattern:
 * throw if a required owner field is still unset, stop speech playback and hide the keyboard, then
 * refuse work while a translation is running. The subscription branch builds Play Billing flow
 * parameters itself, either to start a new subscription or to replace the current one.
 */
package app.languages.list;

import translator.util.TranslatorUtils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.ocr.AdFragment;

import camera.CameraController;

import com.android.billingclient.api.BillingFlowParams;
import com.soldelor.translate.languagetranslator.languages.R;
import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;
import com.soldelor.translate.languagetranslator.languages.model.ModelDataDictionary;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityCamera;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityFullScreen;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityHistory;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityHome;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityLanguagesBilling;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityMainBilling;
import com.soldelor.translate.languagetranslator.languages.utils.billing.ActivitySubscription;

import app.ui.binding.AdBannerView;
import app.ui.binding.DictionaryBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.FragmentSmsBinding;
import app.ui.binding.SubscriptionBinding;

import app.translate.ui.ConversationFragment;
import app.translate.ui.DictionaryFragment;
import app.translate.ui.TranslateFragment;
import app.translate.ui.TranslatorFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.billing.subscription.AdConfig;
import app.billing.subscription.BillingState;

import kotlin.text.StringsKt;

import app.utils.ClipboardHelper;
import app.utils.ConnectivityUtils;
import app.utils.InputMethodHelper;
import app.languages.data.LanguageDataProvider;

import app.history.CameraBinding;

import com.android.billingclient.api.BillingResult;

/**
 * Shared click listener; {@code kind} selects which screen's handling runs on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick. 0 is ActivityCamera, 1 ActivityFullScreen, 2 ActivityHome, 3
     * AdBannerView, 4 ActivityMainBilling, 5 ConversationFragment, 6 DictionaryFragment, 7
     * TranslatorFragment, 8 TranslateFragment and 9 ActivitySubscription. Every other value does
     * nothing. The target must match its kind, or the cast in
     * onClick throws ClassCastException.
     */
    public final int kind;
    /**
     * The screen object a click acts on. onClick casts it to the type that kind selects, and the
     * listener holds a strong reference to it for as long as a view holds the listener.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second. Nothing is checked here, so a wrong pairing only
     * shows up as a ClassCastException on the first click.
     */
    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Reads kind once and switches on it. Every branch ends in a return or a throw, so no branch
     * runs into the next. Within a branch the clicked view's id usually picks the action, and
     * unknown ids return without doing anything.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ActivityCamera activityCamera = (ActivityCamera) obj;
                int i2 = ActivityCamera.DEFAULT_VALUE;
                // checkNotNullParameter throws a NullPointerException naming this$0 when the
                // target is null, so a null target fails here and not at a later field access;
                // each branch below repeats this guard.
                Intrinsics.checkNotNullParameter(activityCamera, "this$0");
                CameraBinding cameraBinding = activityCamera.binding;
                // A null binding skips all handling and reaches the throw below, so clicks must
                // not arrive before the activity has set its binding.
                if (cameraBinding != null) {
                    // Only the btn_cancel id acts here; any other id just returns.
                    if (view.getId() == R.id.btn_cancel) {
                        // The flag is flipped before the icon and the camera are updated, so both
                        // read the new value. True shows flash_on_focus and asks for torch mode;
                        // false shows flash_off_focus and asks for off.
                        activityCamera.cameraStarted = !activityCamera.cameraStarted;
                        if (activityCamera.cameraStarted) {
                            ((ImageView) cameraBinding.flashToggle).setImageResource(R.drawable.flash_on_focus);
                            ((ImageView) cameraBinding.flashToggle).setContentDescription(activityCamera.getString(R.string.set_auto_flash));
                        } else {
                            ((ImageView) cameraBinding.flashToggle).setImageResource(R.drawable.flash_off_focus);
                            ((ImageView) cameraBinding.flashToggle).setContentDescription(activityCamera.getString(R.string.set_flash_on));
                        }
                        // Any exception from the camera is swallowed, which leaves the flag and
                        // icon toggled even when the camera mode did not change.
                        try {
                            CameraController cameraController = activityCamera.cameraController;
                            if (cameraController != null) {
                                String str;
                                if (activityCamera.cameraStarted) {
                                    str = "torch";
                                } else {
                                    str = "off";
                                }
                                // The camera is read and updated while holding the controller's
                                // lock, so this change does not interleave with other code that
                                // synchronizes on the same lock.
                                Object obj2 = cameraController.lock;
                                synchronized (obj2) {
                                    Camera camera = cameraController.camera;
                                    if (camera != null) {
                                        Camera.Parameters parameters = camera.getParameters();
                                        // The mode is applied, and recorded in flashMode, only
                                        // when the device lists it as supported; otherwise the
                                        // camera and flashMode keep their old values although the
                                        // icon has already changed. If getSupportedFlashModes
                                        // returns null, contains throws a NullPointerException and
                                        // the catch absorbs it.
                                        if (parameters.getSupportedFlashModes().contains(str)) {
                                            parameters.setFlashMode(str);
                                            cameraController.camera.setParameters(parameters);
                                            cameraController.flashMode = str;
                                        }
                                    }
                                }
                            }
                        } catch (Exception unused) {
                        }
                    }
                    return;
                }
                // Reached only when binding is null.
                // Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw
                // null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                int i3 = ActivityFullScreen.DEFAULT_VALUE;
                ActivityFullScreen activityFullScreen = (ActivityFullScreen) obj;
                Intrinsics.checkNotNullParameter(activityFullScreen, "this$0");
                // A null view does nothing. Otherwise only the copy and share ids act, both on the
                // current text of translatedTextView.
                if (view != null) {
                    int id = view.getId();
                    if (id != R.id.copyTextToClipboard) {
                        if (id == R.id.shareTextContent) {
                            TranslatorUtils.shareText(activityFullScreen, activityFullScreen.getBinding().translatedTextView.getText().toString());
                            return;
                        }
                        return;
                    }
                    // clipboardHelper must be set before a copy click; if it is null, the call
                    // below throws and names the property clipUtils.
                    ClipboardHelper clipboardHelper = activityFullScreen.clipboardHelper;
                    if (clipboardHelper != null) {
                        clipboardHelper.copyText(activityFullScreen, activityFullScreen.getBinding().translatedTextView.getText().toString());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("clipUtils");
                        throw null;
                    }
                }
                return;
            case 2:
                int i4 = ActivityHome.initialTab;
                ActivityHome activityHome = (ActivityHome) obj;
                Intrinsics.checkNotNullParameter(activityHome, "this$0");
                if (view != null) {
                    // Each recognised button logs its analytics event before acting, so the event
                    // is recorded even if the step that follows throws.
                    switch (view.getId()) {
                        case R.id.cameraBtn /* 2131230856 */:
                            activityHome.getAnalytics().logEvent("CAMERA_BTN_CLICK");
                            // navigateWithAd gets two integers whose meaning lives in
                            // ActivityHome. The camera, dictionary, SMS and translate buttons pass
                            // -1 as the second value; the voice button reuses the translate
                            // button's first value 0 and passes 1 as the second.
                            activityHome.navigateWithAd(1, -1);
                            return;
                        case R.id.dictionaryBtn /* 2131230924 */:
                            activityHome.getAnalytics().logEvent("DICTIONARY_BTN_CLICK");
                            activityHome.navigateWithAd(3, -1);
                            return;
                        case R.id.directSmsBtn /* 2131230927 */:
                            activityHome.getAnalytics().logEvent("DIRECT_SMS_BTN_CLICK");
                            activityHome.navigateWithAd(4, -1);
                            return;
                        case R.id.crownBtn /* 2131230996 */:
                            activityHome.getAnalytics().logEvent("CROWN_BTN_CLICK");
                            // The crown button hands the next step to checkConnectionAndProceed
                            // instead of navigateWithAd.
                            activityHome.checkConnectionAndProceed();
                            return;
                        case R.id.historyBtn /* 2131231009 */:
                            activityHome.getAnalytics().logEvent("HISTORY_BTN_CLICK");
                            // History opens ActivityHistory at once with a plain intent and does
                            // not go through navigateWithAd.
                            activityHome.startActivity(new Intent(activityHome, ActivityHistory.class));
                            return;
                        case R.id.translateBtn /* 2131231447 */:
                            activityHome.getAnalytics().logEvent("TRANSLATE_BTN_CLICK");
                            activityHome.navigateWithAd(0, -1);
                            return;
                        case R.id.voiceTranslateBtn /* 2131231519 */:
                            activityHome.getAnalytics().logEvent("VOICE_BTN_CLICK");
                            activityHome.navigateWithAd(0, 1);
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 3:
                int i5 = ActivityLanguagesBilling.defaultFeatureType;
                AdBannerView adBannerView = (AdBannerView) obj;
                Intrinsics.checkNotNullParameter(adBannerView, "$this_with");
                // Hides the banner frame, title, action icon and selected-count text with
                // View.GONE (8), so they give up their layout space instead of just turning
                // invisible. Nothing in this branch shows them again.
                adBannerView.bannerHolder.bannerFrame.setVisibility(8);
                adBannerView.titleText.setVisibility(8);
                adBannerView.actionIcon.setVisibility(8);
                adBannerView.selectedCountText.setVisibility(8);
                return;
            case 4:
                int i6 = ActivityMainBilling.DEFAULT_POSITION;
                ActivityMainBilling activityMainBilling = (ActivityMainBilling) obj;
                Intrinsics.checkNotNullParameter(activityMainBilling, "this$0");
                // connectivityUtils must be set; a null value goes to the throw below.
                ConnectivityUtils connectivityUtils = activityMainBilling.connectivityUtils;
                if (connectivityUtils != null) {
                    // When online, the subscription screen opens through TranslatorUtils with
                    // false as the last argument. When offline, only the no_internet_connection
                    // toast is shown and nothing opens.
                    if (connectivityUtils.isConnected()) {
                        TranslatorUtils.openSubscriptionScreen(activityMainBilling, activityMainBilling.getAnalytics(), false);
                        return;
                    }
                    String string = activityMainBilling.getString(R.string.no_internet_connection);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    TranslatorUtils.showToast(activityMainBilling, string);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("connectivityUtils");
                throw null;
            case 5:
                ConversationFragment conversationFragment = (ConversationFragment) obj;
                Intrinsics.checkNotNullParameter(conversationFragment, "this$0");
                // A null view does nothing. For a real view, playback stops first on every click,
                // even one that is then refused because a translation is running.
                if (view != null) {
                    conversationFragment.stopPlayback();
                    // While translating is true, every button is refused with one toast that puts
                    // wait_progress and some_running on two lines, and the view id is never read.
                    if (conversationFragment.translating) {
                        String str2 = conversationFragment.getString(R.string.wait_progress) + "\n" + conversationFragment.getString(R.string.some_running);
                        TranslatorUtils.showToast(conversationFragment.getHostContext(), str2);
                        return;
                    }
                    HomeBinding binding = conversationFragment.getBinding();
                    switch (view.getId()) {
                        case R.id.imageChoose1 /* 2131231079 */:
                            // The two choose buttons differ only in the speakingSource value set
                            // before applyDefaultLanguage is called: true for the first and false
                            // for the second.
                            conversationFragment.speakingSource = true;
                            conversationFragment.applyDefaultLanguage();
                            return;
                        case R.id.imageChoose2 /* 2131231081 */:
                            conversationFragment.speakingSource = false;
                            conversationFragment.applyDefaultLanguage();
                            return;
                        case R.id.saveBtn /* 2131231351 */:
                            // saveBtn and voiceBtn2 both call openBillingScreen, with 4 and 5
                            // respectively.
                            conversationFragment.openBillingScreen(4);
                            return;
                        case R.id.swapView /* 2131231388 */:
                            ImageView imageView = binding.swapButton;
                            Intrinsics.checkNotNullExpressionValue(imageView, "swap");
                            // The swap arrow is rotated before either spinner changes.
                            TranslatorUtils.rotateArrow(imageView);
                            Spinner spinner = binding.sourceSpinner;
                            // The source position is saved before the source spinner is
                            // overwritten. For source 2 and target 5, the source becomes 5 and the
                            // target 2. The true argument animates each change.
                            int selectedItemPosition = spinner.getSelectedItemPosition();
                            Spinner spinner2 = binding.targetSpinner;
                            spinner.setSelection(spinner2.getSelectedItemPosition(), true);
                            spinner2.setSelection(selectedItemPosition, true);
                            return;
                        case R.id.voiceBtn2 /* 2131231465 */:
                            conversationFragment.openBillingScreen(5);
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 6:
                DictionaryFragment dictionaryFragment = (DictionaryFragment) obj;
                Intrinsics.checkNotNullParameter(dictionaryFragment, "this$0");
                if (view != null) {
                    // Playback stops and the keyboard hides on every non-null click, before the id
                    // is checked.
                    dictionaryFragment.stopPlayback();
                    SearchBinding binding2 = dictionaryFragment.getBinding();
                    InputMethodHelper inputUtils = dictionaryFragment.getInputUtils();
                    AppCompatEditText appCompatEditText = binding2.searchInput;
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText, "searchEt");
                    inputUtils.hideKeyboard(appCompatEditText);
                    int id2 = view.getId();
                    // searchButtonAction is tested outside the switch and runs search(). Every
                    // other id goes to the switch, and each case that switch handles returns
                    // before search() could run.
                    if (id2 != R.id.searchButtonAction) {
                        switch (id2) {
                            case R.id.copyDictionaryText /* 2131230921 */:
                                // Copy, share and speak all act on lastQuery, not on what is
                                // currently typed in searchInput.
                                dictionaryFragment.getClipUtils().copyText(dictionaryFragment.getHostContext(), dictionaryFragment.lastQuery);
                                return;
                            case R.id.shareDictionaryText /* 2131230922 */:
                                String str3 = dictionaryFragment.lastQuery;
                                TranslatorUtils.shareText(dictionaryFragment.getHostContext(), str3);
                                return;
                            case R.id.speakTextAction /* 2131230923 */:
                                // The dictionary language comes from the int preference
                                // pref_key_dictionary_lang_new, default 0, used as a position in
                                // the dictionary language list, so the stored value must be within
                                // that list.
                                Object obj3 = LanguageDataProvider.getDictionaryLanguages().get(dictionaryFragment.getAppPref().preferences.getInt("pref_key_dictionary_lang_new", 0));
                                Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                                ModelDataDictionary modelDataDictionary = (ModelDataDictionary) obj3;
                                // The final true is passed as speakText's last argument, where the
                                // translator screens pass the language's getCanSpeak value.
                                dictionaryFragment.speakText(dictionaryFragment.lastQuery, modelDataDictionary.getSpeakCode(), modelDataDictionary.getLanguageName(), true);
                                return;
                            default:
                                return;
                        }
                    }
                    dictionaryFragment.search();
                    return;
                }
                return;
            case 7:
                TranslatorFragment translatorFragment = (TranslatorFragment) obj;
                Intrinsics.checkNotNullParameter(translatorFragment, "this$0");
                if (view != null) {
                    // As in the dictionary branch, playback stops and the keyboard hides before
                    // the translating check, so a refused click still does both.
                    translatorFragment.stopPlayback();
                    FragmentSmsBinding binding3 = translatorFragment.getBinding();
                    InputMethodHelper inputUtils2 = translatorFragment.getInputUtils();
                    EditText editText = binding3.textInput;
                    Intrinsics.checkNotNullExpressionValue(editText, "sourceEt");
                    inputUtils2.hideKeyboard(editText);
                    if (translatorFragment.translating) {
                        String str4 = translatorFragment.getString(R.string.wait_progress) + "\n" + translatorFragment.getString(R.string.some_running);
                        TranslatorUtils.showToast(translatorFragment.getHostContext(), str4);
                        return;
                    }
                    switch (view.getId()) {
                        case R.id.clearSourceText /* 2131231046 */:
                            // Clearing only empties textInput.
                            editText.setText("");
                            return;
                        case R.id.copySourceContent /* 2131231052 */:
                            String clipboardText = translatorFragment.getClipUtils().getClipboardText();
                            // An empty clipboard does nothing. If the trimmed text is empty, only the
                            // no_text message is shown.
                            if (clipboardText.length() > 0) {
                                if (StringsKt.trim(clipboardText).toString().length() <= 0) {
                                    String string6 = translatorFragment.getString(R.string.no_text);
                                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                                    TranslatorUtils.showToast(translatorFragment.getHostContext(), string6);
                                    return;
                                }
                                FragmentSmsBinding binding4 = translatorFragment.getBinding();
                                translatorFragment.stopPlayback();
                                // Pasting also forces the source language back to index 0. When
                                // getSourceIndex is not 0, it writes 0 to
                                // pref_key_sms_source_lang, refreshes the language views and moves
                                // languageSpinner to 0, in that order.
                                if (translatorFragment.getAppPref().getSourceIndex() != 0) {
                                    SharedPreferences.Editor editor = translatorFragment.getAppPref().preferences.edit();
                                    editor.putInt("pref_key_sms_source_lang", 0);
                                    // apply updates the in-memory preferences at once and writes
                                    // to disk in the background, so later reads in this click
                                    // already see 0.
                                    editor.apply();
                                    TranslatorFragment.updateLanguageViews(translatorFragment, 0);
                                    binding4.languageSpinner.setSelection(0, true);
                                }
                                // The trimmed text is what gets pasted, not the raw clipboard text.
                                String obj4 = StringsKt.trim(clipboardText).toString();
                                EditText editText2 = binding4.textInput;
                                // The text is placed in textInput and given focus before
                                // sendMessage(true) is called, so a paste triggers a send at once.
                                editText2.setText(obj4);
                                editText2.requestFocus();
                                translatorFragment.sendMessage(true);
                                return;
                            }
                            return;
                        case R.id.langChooseSms /* 2131231053 */:
                            try {
                                // Opens a picker with ACTION_PICK on the contacts phone-number
                                // directory type through languageLauncher. The PICK_PHONE event is
                                // logged only after launch returns normally. Any exception, such
                                // as no app handling the intent, is swallowed and no message is
                                // shown.
                                Intent intent = new Intent("android.intent.action.PICK");
                                intent.setType("vnd.android.cursor.dir/phone_v2");
                                translatorFragment.languageLauncher.launch(intent);
                                translatorFragment.getAnalyticsUtils().logEvent("PICK_PHONE");
                                return;
                            } catch (Exception unused2) {
                                return;
                            }
                        case R.id.copyTextToClipboard /* 2131231337 */:
                            // Copy and share on this screen act on the source text in textInput.
                            translatorFragment.getClipUtils().copyText(translatorFragment.getHostContext(), editText.getText().toString());
                            return;
                        case R.id.sendSmsBtn /* 2131231347 */:
                            translatorFragment.sendMessage(true);
                            return;
                        case R.id.shareTextContent /* 2131231348 */:
                            String obj5 = editText.getText().toString();
                            TranslatorUtils.shareText(translatorFragment.getHostContext(), obj5);
                            return;
                        case R.id.speakSourceAction /* 2131231349 */:
                            // The language comes from the language list at the stored source index,
                            // so that index must be within the list.
                            Object obj6 = LanguageDataProvider.getLanguages().get(translatorFragment.getAppPref().getSourceIndex());
                            Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
                            DataModelTranslator dataModelTranslator = (DataModelTranslator) obj6;
                            boolean canSpeak = dataModelTranslator.getCanSpeak();
                            // The language's getCanSpeak value is passed as speakText's last
                            // argument, next to its translate code and name.
                            translatorFragment.speakText(editText.getText().toString(), dataModelTranslator.getTranslateCode(), dataModelTranslator.getLanguageName(), canSpeak);
                            return;
                        case R.id.saveBtn /* 2131231351 */:
                            // saveBtn on this screen calls openBillingScreen with 7.
                            translatorFragment.openBillingScreen(7);
                            return;
                        case R.id.voiceBtn /* 2131231355 */:
                            // Voice input uses the same source-index lookup as speakSourceAction,
                            // with the same limit on the stored index.
                            Object obj7 = LanguageDataProvider.getLanguages().get(translatorFragment.getAppPref().getSourceIndex());
                            Intrinsics.checkNotNullExpressionValue(obj7, "get(...)");
                            translatorFragment.startSpeechRecognition((DataModelTranslator) obj7);
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 8:
                TranslateFragment translateFragment = (TranslateFragment) obj;
                Intrinsics.checkNotNullParameter(translateFragment, "this$0");
                if (view != null) {
                    translateFragment.stopPlayback();
                    DictionaryBinding binding5 = translateFragment.getBinding();
                    InputMethodHelper inputUtils3 = translateFragment.getInputUtils();
                    EditText editText3 = binding5.sourceEt;
                    Intrinsics.checkNotNullExpressionValue(editText3, "sourceEt");
                    inputUtils3.hideKeyboard(editText3);
                    if (translateFragment.translating) {
                        String str5 = translateFragment.getString(R.string.wait_progress) + "\n" + translateFragment.getString(R.string.some_running);
                        TranslatorUtils.showToast(translateFragment.getHostContext(), str5);
                        return;
                    }
                    int id3 = view.getId();
                    // textView holds the translated output. The speakOutputAction,
                    // speakOutputActionn, copyResultText and openFullscreenBtn ids read it; the
                    // other text actions read sourceEt.
                    TextView textView = binding5.targetTv;
                    switch (id3) {
                        case R.id.clearSourceText /* 2131231046 */:
                            ((FrameLayout) translateFragment.getBinding().nativeAdLayout.nativeFrame).setVisibility(0);
                            FrameLayout frameLayout = (FrameLayout) translateFragment.getBinding().nativeAdLayout.nativeFrame;
                            Intrinsics.checkNotNullExpressionValue(frameLayout, "nativeFrame");
                            AdFragment.configure(translateFragment, frameLayout, TranslatorUtils.analyticsEnabled, false, true, 8);
                            editText3.setText("");
                            return;
                        case R.id.copySourceContent /* 2131231052 */:
                            String clipboardText2 = translateFragment.getClipUtils().getClipboardText();
                            // Unlike the SMS screen, the raw clipboard text is passed to
                            // useSharedText without trimming, and only an empty clipboard is
                            // ignored.
                            if (clipboardText2.length() > 0) {
                                translateFragment.useSharedText(clipboardText2);
                                return;
                            }
                            return;
                        case R.id.copyTextToClipboard /* 2131231337 */:
                            translateFragment.getClipUtils().copyText(translateFragment.getHostContext(), editText3.getText().toString());
                            return;
                        case R.id.shareTextContent /* 2131231348 */:
                            String obj8 = editText3.getText().toString();
                            TranslatorUtils.shareText(translateFragment.getHostContext(), obj8);
                            return;
                        case R.id.speakSourceAction /* 2131231349 */:
                            // The source text is spoken in the source language (the stored target
                            // index is the source spinner's position).
                            Object obj9 = LanguageDataProvider.getSourceLanguages().get(translateFragment.getAppPref().getTargetIndex());
                            Intrinsics.checkNotNullExpressionValue(obj9, "get(...)");
                            DataModelTranslator dataModelTranslator2 = (DataModelTranslator) obj9;
                            boolean canSpeak2 = dataModelTranslator2.getCanSpeak();
                            translateFragment.speakText(editText3.getText().toString(), dataModelTranslator2.getTranslateCode(), dataModelTranslator2.getLanguageName(), canSpeak2);
                            return;
                        case R.id.saveBtn /* 2131231351 */:
                            // saveBtn passes 1 and voiceBtn2 passes 2 to openBillingScreen.
                            translateFragment.openBillingScreen(1);
                            return;
                        case R.id.translateButtonAction /* 2131231353 */:
                            translateFragment.submitTranslation(true);
                            return;
                        case R.id.voiceBtn /* 2131231355 */:
                            Object obj10 = LanguageDataProvider.getSourceLanguages().get(translateFragment.getAppPref().getTargetIndex());
                            Intrinsics.checkNotNullExpressionValue(obj10, "get(...)");
                            translateFragment.startSpeechRecognition((DataModelTranslator) obj10);
                            return;
                        case R.id.speakOutputAction /* 2131231462 */:
                            // The speakOutputAction id passes the translated text to
                            // TranslatorUtils.shareText; speakText is called from the
                            // speakOutputActionn id below.
                            String obj11 = textView.getText().toString();
                            TranslatorUtils.shareText(translateFragment.getHostContext(), obj11);
                            return;
                        case R.id.speakOutputActionn /* 2131231463 */:
                            // The output is spoken in the language found at getSecondIndex in the
                            // target language list, so that index must be within that list.
                            Object obj12 = LanguageDataProvider.getTargetLanguages().get(translateFragment.getAppPref().getSecondIndex());
                            Intrinsics.checkNotNullExpressionValue(obj12, "get(...)");
                            DataModelTranslator dataModelTranslator3 = (DataModelTranslator) obj12;
                            boolean canSpeak3 = dataModelTranslator3.getCanSpeak();
                            translateFragment.speakText(textView.getText().toString(), dataModelTranslator3.getTranslateCode(), dataModelTranslator3.getLanguageName(), canSpeak3);
                            return;
                        case R.id.swapView /* 2131231388 */:
                            // A swap happens only when targetIndex is not 0. At 0 the click does
                            // nothing, not even the arrow rotation.
                            int targetIndex = translateFragment.getAppPref().getTargetIndex();
                            if (targetIndex != 0) {
                                ImageView imageView2 = binding5.swapButton;
                                Intrinsics.checkNotNullExpressionValue(imageView2, "swap");
                                TranslatorUtils.rotateArrow(imageView2);
                                // Source positions run one ahead of target positions: the
                                // target-list index plus 1 becomes the source selection, and the
                                // source index minus 1 becomes the target selection. With
                                // targetIndex 3 and secondIndex 2, the source spinner moves to 3
                                // and the target spinner to 2.
                                int secondIndex = translateFragment.getAppPref().getSecondIndex() + 1;
                                binding5.sourceSpinner.setSelection(secondIndex, true);
                                binding5.targetSpinner.setSelection(targetIndex - 1, true);
                                return;
                            }
                            return;
                        case R.id.copyResultText /* 2131231449 */:
                            translateFragment.getClipUtils().copyText(translateFragment.getHostContext(), textView.getText().toString());
                            return;
                        case R.id.openFullscreenBtn /* 2131231451 */:
                            String obj13 = textView.getText().toString();
                            // Opens the translated text on the full-screen text view through
                            // TranslatorUtils.
                            TranslatorUtils.openFullScreenText(translateFragment.getHostContext(), obj13);
                            return;
                        case R.id.voiceBtn2 /* 2131231465 */:
                            translateFragment.openBillingScreen(2);
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 9:
                int i7 = ActivitySubscription.DEFAULT_FLAG;
                ActivitySubscription activitySubscription = (ActivitySubscription) obj;
                Intrinsics.checkNotNullParameter(activitySubscription, "this$0");
                SubscriptionBinding subscriptionBinding = activitySubscription.binding;
                // binding must be set; otherwise the throw at the end of this case runs.
                if (subscriptionBinding != null) {
                    // The string shown in actionText works as the screen's billing state: it is
                    // compared with in_initialization and manage_subscription below to choose what
                    // the lock button does.
                    Object obj14 = subscriptionBinding.actionText;
                    switch (view.getId()) {
                        case R.id.btnLock /* 2131230850 */:
                            // The lock button needs appSubscription to be set and at least one
                            // product in productDetailsMap; otherwise it shows invalid_input.
                            if (activitySubscription.appSubscription != null && !activitySubscription.productDetailsMap.isEmpty()) {
                                Map map = activitySubscription.productDetailsMap;
                                activitySubscription.getAppSubscription();
                                // planType picks the product key: 0 gives standard_plan_id, 1
                                // popular_plan_id and 2 special_plan_id, and any other value,
                                // including -1, keeps standard_plan_id. The lookup runs before the
                                // -1 check, so for -1 its result goes unused.
                                int i8 = activitySubscription.planType;
                                String str6 = "standard_plan_id";
                                if (i8 != 0) {
                                    if (i8 != 1) {
                                        if (i8 == 2) {
                                            str6 = "special_plan_id";
                                        }
                                    } else {
                                        str6 = "popular_plan_id";
                                    }
                                }
                                // map.get returns null when the key has no loaded product; the
                                // steps below handle that null differently for each state.
                                ProductDetails productDetails = (ProductDetails) map.get(str6);
                                if (activitySubscription.planType == -1) {
                                    String string9 = activitySubscription.getString(R.string.select_plan_first);
                                    Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                                    TranslatorUtils.showToast(activitySubscription, string9);
                                    return;
                                }
                                // The checks run in order: the initialising label shows
                                // please_wait_init, the manage label opens the store page, a
                                // missing product shows no_text, and only after those does a
                                // purchase start.
                                if (Intrinsics.areEqual(((TextView) obj14).getText().toString(), activitySubscription.getString(R.string.in_initialization))) {
                                    String string10 = activitySubscription.getString(R.string.please_wait_init);
                                    Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                                    TranslatorUtils.showToast(activitySubscription, string10);
                                    return;
                                } else if (Intrinsics.areEqual(((TextView) obj14).getText().toString(), activitySubscription.getString(R.string.manage_subscription))) {
                                    // In the manage state a missing product makes checkNotNull
                                    // throw a NullPointerException, because the null check for
                                    // productDetails comes after this branch.
                                    Intrinsics.checkNotNull(productDetails);
                                    String packageName = activitySubscription.getPackageName();
                                    // Builds the Google Play subscriptions page address from
                                    // the product id and this app's package name.
                                    TranslatorUtils.openUrlInBrowser(activitySubscription, "https://play.google.com/store/account/subscriptions?sku=" + productDetails.getProductId() + "&package=" + packageName);
                                    return;
                                } else if (productDetails == null) {
                                    String string11 = activitySubscription.getString(R.string.no_text);
                                    Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                                    TranslatorUtils.showToast(activitySubscription, string11);
                                    return;
                                }
                                // An empty status means no plan is active yet: start a new subscription, else change the current one.
                                boolean noActivePlan = Intrinsics.areEqual(((BillingState) activitySubscription.getAppSubscription().stateHolder.stateFlow.getValue()).status, "");
                                // offerDetails is read once and shared by both purchase paths, and
                                // each uses only its first entry.
                                List offerDetails = productDetails.getSubscriptionOfferDetails();
                                if (noActivePlan) {
                                    AdConfig appSubscription = activitySubscription.getAppSubscription();
                                    // Every failure inside this try is swallowed, including an
                                    // empty offer token, an empty offer list or a null offer list:
                                    // no flow opens and no message is shown.
                                    try {
                                        BillingClient billingClient = appSubscription.billingClient;
                                        // A billing client that is null or not ready makes the
                                        // click do nothing, with no message.
                                        if (billingClient != null && billingClient.isReady()) {
                                            BillingClient billingClient2 = appSubscription.billingClient;
                                            if (billingClient2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                                                throw null;
                                            }
                                            BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
                                            BillingFlowParams.ProductDetailsParams.Builder productParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                                            productParamsBuilder.setProductDetails(productDetails);
                                            Intrinsics.checkNotNull(offerDetails);
                                            // Only the first subscription offer's token is used;
                                            // an empty token throws IllegalArgumentException,
                                            // which the catch below absorbs.
                                            String offerToken = ((ProductDetails.SubscriptionOfferDetails) offerDetails.get(0)).getOfferToken();
                                            if (TextUtils.isEmpty(offerToken)) {
                                                throw new IllegalArgumentException("offerToken can not be empty");
                                            }
                                            productParamsBuilder.setOfferToken(offerToken);
                                            ProductDetails builtDetails = productDetails;
                                            if (builtDetails == null) {
                                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                                            }
                                            if (builtDetails.getSubscriptionOfferDetails() != null && offerToken == null) {
                                                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                                            }
                                            List productParamsList = CollectionsKt.listOf(productParamsBuilder.build());
                                            // The single product entry is copied into a new
                                            // ArrayList before it is set as the flow's product
                                            // list.
                                            flowParamsBuilder.setProductDetailsParamsList(new ArrayList<>(productParamsList));
                                            // launchBillingFlow gets the activity so the Play
                                            // purchase sheet opens over this screen; the purchase
                                            // outcome is not returned to this method.
                                            BillingResult launchResult = billingClient2.launchBillingFlow(activitySubscription, flowParamsBuilder.build());
                                            Intrinsics.checkNotNullExpressionValue(launchResult, "launchBillingFlow(...)");
                                            // The start event is logged only when the launch
                                            // response code is 0. A failed launch leaves no analytics
                                            // trace and shows no message.
                                            if (launchResult.getResponseCode() == 0) {
                                                appSubscription.analytics.logEvent("START_SUBSCRIBE_PLAN");
                                            }
                                        }
                                    } catch (Exception unused3) {
                                    }
                                    return;
                                }
                                // A plan change, unlike a first purchase, first requires
                                // isBillingReady and tells the user to wait otherwise. A first
                                // purchase only checks the client's isReady().
                                if (!activitySubscription.getAppSubscription().isBillingReady()) {
                                    String string12 = activitySubscription.getString(R.string.please_wait_init);
                                    Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
                                    TranslatorUtils.showToast(activitySubscription, string12);
                                    return;
                                }
                                AdConfig appSubscription2 = activitySubscription.getAppSubscription();
                                try {
                                    BillingClient billingClient3 = appSubscription2.billingClient;
                                    if (billingClient3 != null && billingClient3.isReady()) {
                                        BillingFlowParams.Builder flowParamsBuilder2 = BillingFlowParams.newBuilder();
                                        // A plan change needs the stored purchaseToken. With an
                                        // empty or null token, hasOldPurchase is 0, and the second
                                        // check below throws IllegalArgumentException, which the
                                        // catch swallows, so no flow starts and no message
                                        // appears.
                                        String purchaseToken = appSubscription2.purchaseToken;
                                        int hasOldPurchase;
                                        if (TextUtils.isEmpty(purchaseToken) && TextUtils.isEmpty(null)) {
                                            hasOldPurchase = 0;
                                        } else {
                                            hasOldPurchase = 1;
                                        }
                                        // TextUtils.isEmpty(null) returns true, so this flag is
                                        // always false here and only the second of the two checks
                                        // below can throw.
                                        boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                                        if (hasOldPurchase != 0 && hasExternalTransaction) {
                                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                        }
                                        if (hasOldPurchase == 0 && !hasExternalTransaction) {
                                            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                                        }
                                        BillingFlowParams.SubscriptionUpdateParams.Builder replacementBuilder = BillingFlowParams.SubscriptionUpdateParams.newBuilder();
                                        replacementBuilder.setOldPurchaseToken(purchaseToken);
                                        // The old token and replacement mode 1 go into
                                        // SubscriptionUpdateParams, which is set on the flow
                                        // builder before the product list is added.
                                        replacementBuilder.setSubscriptionReplacementMode(1);
                                        flowParamsBuilder2.setSubscriptionUpdateParams(replacementBuilder.build());
                                        BillingFlowParams.ProductDetailsParams.Builder productParamsBuilder2 = BillingFlowParams.ProductDetailsParams.newBuilder();
                                        productParamsBuilder2.setProductDetails(productDetails);
                                        Intrinsics.checkNotNull(offerDetails);
                                        // Like the new-purchase path, this takes the token of the
                                        // first offer only and rejects an empty one.
                                        String offerToken2 = ((ProductDetails.SubscriptionOfferDetails) offerDetails.get(0)).getOfferToken();
                                        if (TextUtils.isEmpty(offerToken2)) {
                                            throw new IllegalArgumentException("offerToken can not be empty");
                                        }
                                        productParamsBuilder2.setOfferToken(offerToken2);
                                        ProductDetails builtDetails2 = productDetails;
                                        if (builtDetails2 == null) {
                                            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                                        }
                                        if (builtDetails2.getSubscriptionOfferDetails() != null && offerToken2 == null) {
                                            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                                        }
                                        List productParamsList2 = CollectionsKt.listOf(productParamsBuilder2.build());
                                        flowParamsBuilder2.setProductDetailsParamsList(new ArrayList<>(productParamsList2));
                                        BillingFlowParams billingFlowParams = flowParamsBuilder2.build();
                                        BillingClient billingClient4 = appSubscription2.billingClient;
                                        if (billingClient4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                                            throw null;
                                        }
                                        // The billing client field is read again here, after the
                                        // parameters are built, and launched with this activity as
                                        // the host.
                                        BillingResult launchResult2 = billingClient4.launchBillingFlow(activitySubscription, billingFlowParams);
                                        Intrinsics.checkNotNullExpressionValue(launchResult2, "launchBillingFlow(...)");
                                        // Only a launch response code of 0 logs the change event.
                                        if (launchResult2.getResponseCode() == 0) {
                                            appSubscription2.analytics.logEvent("CHANGE_SUBSCRIBE_PLAN");
                                        }
                                    }
                                } catch (Exception unused4) {
                                }
                                return;
                            }
                            String string13 = activitySubscription.getString(R.string.invalid_input);
                            Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
                            TranslatorUtils.showToast(activitySubscription, string13);
                            return;
                        case R.id.cBothHands /* 2131231044 */:
                            // cBothHands closes the screen, first opening ActivityHome when
                            // isFromSplash is set.
                            if (activitySubscription.isFromSplash) {
                                activitySubscription.startActivity(new Intent(activitySubscription, ActivityHome.class));
                            }
                            activitySubscription.finish();
                            return;
                        case R.id.learnMoreButton /* 2131231244 */:
                            // Each of the three plan buttons calls its select method only when
                            // that plan is not already chosen: learnMoreButton for 1,
                            // restorePurchaseButton for 2 and setCharPunctMode for 0.
                            if (activitySubscription.planType != 1) {
                                activitySubscription.selectPopularPlan();
                                return;
                            }
                            return;
                        case R.id.restorePurchaseButton /* 2131231361 */:
                            if (activitySubscription.planType != 2) {
                                activitySubscription.selectSpecialPlan();
                                return;
                            }
                            return;
                        case R.id.setCharPunctMode /* 2131231375 */:
                            if (activitySubscription.planType != 0) {
                                activitySubscription.selectStandardPlan();
                                return;
                            }
                            return;
                        case R.id.unlockBtntv /* 2131231405 */:
                            // unlockBtntv opens a fixed page in the browser.
                            TranslatorUtils.openUrlInBrowser(activitySubscription, "https://policy.example/home");
                            return;
                        default:
                            return;
                    }
                }
                // Reached only when binding is null; the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Any other kind, including negative ones, does nothing.
            default:
                return;
        }
    }
}
