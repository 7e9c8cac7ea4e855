package app.translate.ui;

import app.ui.binding.DictionaryBinding;

import callbacks.RefreshCallback;

/** Once the interstitial before a translation is over, the translation starts. */
public final class TranslateStartCallback implements RefreshCallback {
    public final TranslateFragment fragment;
    public final DictionaryBinding binding;

    public TranslateStartCallback(TranslateFragment fragment, DictionaryBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onRefresh() {
        fragment.startTranslation(binding);
    }
}
