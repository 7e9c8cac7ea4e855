/*
 * Runs the dictionary screen by wiring a search box, language spinner, action buttons and a
 * WebView result pane, then checking input and connectivity before a lookup is handed to the
 * interstitial ad manager. showHtml renders HTML in the pane and keeps its plain-text form in
 * lastQuery, and DictionarySmsTextWatcher clears the pane on every edit. getBinding throws while
 * _binding is null, so the binding must be set before any view work, and onDestroy detaches and
 * cancels a running lookup task.
 */
package app.translate.ui;

import translator.util.TranslatorUtils;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.ads.InterstitialAdManager;
import app.languages.list.ClickDispatcher;
import app.languages.data.LanguageDataProvider;
import app.ocr.AdFragment;
import app.ui.binding.SearchBinding;
import app.ui.scaffold.ScaffoldViews;
import app.ui.spinner.LanguageSpinnerAdapter;
import asynctask.TaskHandle;
import tasks.TaskStatus;

import com.soldelor.translate.languagetranslator.languages.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DictionaryFragment extends HiltDictionaryBase {

    /**
     * Backing field for getBinding; onCreateView returns its root, so it must be assigned before
     * the fragment's view is created.
     */
    public SearchBinding _binding;

    /**
     * Plain-text form of the HTML currently shown, or empty when the pane is cleared; showHtml
     * keeps the two in step.
     */
    public String lastQuery = "";

    /**
     * One dispatcher instance is shared by the mic, copy, share and search buttons.
     */
    public final ClickDispatcher clickListener = new ClickDispatcher(this, 6);

    /**
     * Current lookup, if any; onDestroy drops its callback and cancels it while it is RUNNING.
     */
    public TaskHandle lookupTask;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FrameLayout nativeFrame = (FrameLayout) getBinding().adContainer.root;
        Intrinsics.checkNotNullExpressionValue(nativeFrame, "nativeFrame");
        AdFragment.configure(this, nativeFrame, TranslatorUtils.offlineModeEnabled, true, false, 24);

        SearchBinding binding2 = getBinding();
        Spinner languageSpinner = binding2.languageSpinner;
        languageSpinner.setEnabled(true);

        WebView webView = binding2.webView;
        // A colour of 0 is fully transparent, so the fragment's own background shows behind the
        // HTML.
        webView.setBackgroundColor(0);

        View micButton = binding2.micButton;
        ClickDispatcher clickListener = this.clickListener;
        micButton.setOnClickListener(clickListener);
        binding2.copyButton.setOnClickListener(clickListener);
        binding2.shareButton.setOnClickListener(clickListener);
        binding2.searchButton.setOnClickListener(clickListener);

        languageSpinner.setOnItemSelectedListener(new DictionaryLanguageListener(this, 0));

        // Kind 0 makes the watcher cast the binding to SearchBinding and this owner to
        // DictionaryFragment.
        DictionarySmsTextWatcher inputListener = new DictionarySmsTextWatcher(this, binding2, 0);
        TextView textView = binding2.searchInput;
        textView.addTextChangedListener(inputListener);
        textView.setOnEditorActionListener(new EditorActionListener(this));

        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // listener.
        if (Build.VERSION.SDK_INT >= 23) {
            webView.setOnScrollChangeListener(new ScrollChangeListener());
        }

        LayoutInflater inflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
        ArrayList languages = LanguageDataProvider.getDictionaryLanguages();
        LanguageSpinnerAdapter languageSpinnerAdapter = new LanguageSpinnerAdapter(inflater, languages, false);

        languageSpinner.setAdapter(languageSpinnerAdapter);
        // Restores the saved language position, defaulting to 0; it runs after setAdapter so the
        // position indexes the dictionary language list.
        languageSpinner.setSelection(getAppPref().prefs.getInt("pref_key_dictionary_lang_new", 0));
    }

    /**
     * Throws UninitializedPropertyAccessException when _binding is null; the return null after it
     * is never reached.
     */
    public final SearchBinding getBinding() {
        SearchBinding binding = this._binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Empty input shows a prompt toast, clears and focuses the box, and stops. With a connection
     * it logs DICTIONARY_DONE and passes a ScaffoldViews built from the binding to the
     * interstitial manager; without one it only shows the no-internet toast.
     */
    public final void search() {
        FrameLayout frameLayout = (FrameLayout) getBinding().adContainer.root;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "nativeFrame");
        AdFragment.configure(this, frameLayout, TranslatorUtils.offlineModeEnabled, true, false, 24);
        SearchBinding binding2 = getBinding();
        // Clearing first means no stale result stays visible, even when the search stops on empty
        // input or no connection.
        showHtml("");
        AppCompatEditText appCompatEditText = binding2.searchInput;
        if (String.valueOf(appCompatEditText.getText()).length() == 0) {
            String string = getString(R.string.enter_search_word);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            TranslatorUtils.showToast(getHostContext(), string);
            appCompatEditText.setText("");
            appCompatEditText.requestFocus();
            return;
        }
        if (getConnectivityUtils().isConnected()) {
            getAnalyticsUtils().logEvent("DICTIONARY_DONE");
            InterstitialAdManager interstitialAdManager = this.appInterstitialAd;
            if (interstitialAdManager != null) {
                InterstitialAdManager.maybeShowInterstitial$default(interstitialAdManager, getHostContext(), new ScaffoldViews(binding2, 20, this), TranslatorUtils.feedbackSent, TranslatorUtils.toastEnabled, 16);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("appInterstitialAd");
                return;
            }
        }
        String string2 = getString(R.string.no_internet_start);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        TranslatorUtils.showToast(getHostContext(), string2);
    }

    /**
     * Empty input clears the WebView, resets lastQuery and hides emptyView. Other input is wrapped
     * in a font colour that contrasts with the theme. A missing binding or null html returns at
     * once, and later failures are swallowed.
     */
    public final void showHtml(String html) {
        SearchBinding binding;
        int length;
        try {
            binding = getBinding();
            length = html.length();

        } catch(Exception e) {
            return;
        }

        WebView webView = binding.webView;
        View emptyView = binding.emptyView;

        try {
            if (length == 0) {
                this.lastQuery = "";
                webView.loadData("", "text/html", "UTF-8");
                emptyView.setVisibility(View.INVISIBLE);
            } else {

                // uiMode & 48 keeps the night-mode bits, and 16 means night mode is off, so a
                // light theme gets black text while night or undefined mode gets white.
                String contrastText = (getResources().getConfiguration().uiMode & 48) != 16 ? "white" : "black";
                webView.loadData("<font color='" + contrastText + "'>" + html + "</font>", "text/html", "UTF-8");

                this.lastQuery = TranslatorUtils.htmlToText(html);

                // Only an INVISIBLE view is made visible, so a GONE emptyView stays GONE.
                if (emptyView.getVisibility() == View.INVISIBLE) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e){

        }
    }

    @Override
    public final void onPause() {
        // Stops the pulse started by pulseSearchButton; a missing binding is ignored so
        // super.onPause still runs.
        try {
            getBinding().searchButton.clearAnimation();
        } catch (Exception e){

        }

        super.onPause();

    }

    /**
     * Pulses the search button only while the language spinner is enabled; an unset animation
     * throws inside the try and is swallowed like a missing binding.
     */
    public final void pulseSearchButton() {
        try {
            SearchBinding binding2 = getBinding();
            if (binding2.languageSpinner.isEnabled()) {
                View searchButton = binding2.searchButton;
                Animation animation = this.animation;
                if (animation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("animation");
                    return;
                }
                searchButton.startAnimation(animation);
            }
        } catch (Exception e){

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        pulseSearchButton();
    }

    @Override
    public final void onDestroy() {

        // The callback is cleared before cancelling so a late finish cannot call into a destroyed
        // fragment; tasks in any other status are only detached.
        TaskHandle taskHandle = this.lookupTask;
        if (taskHandle != null) {
            taskHandle.callback = null;
            if (taskHandle.status == TaskStatus.RUNNING) {
                taskHandle.cancel();
            }
        }
        super.onDestroy();
    }

    /**
     * Returns the root of an already-set binding instead of inflating; with no binding it returns
     * null, so the fragment has no view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View root;
        try {
            root = getBinding().root;
        } catch (Exception e) {
            root = null;
        }
        return root;

    }

}
