package app.translate.ui;

import app.common.StringUtils;
import androidx.lifecycle.i0_2;
import translator.util.TranslatorUtils;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.ads.InterstitialAdManager;
import factory.EmptyFactory;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.history.DeleteConversationJob;
import app.history.HistoryViewModel;
import app.history.TranslationEntry;
import app.ocr.SpeechPlaybackFragment;

/**
 * The kind picks the owner type. 0 handles ConversationFragment rows, and any other value handles
 * ItemListFragment rows. An owner of the wrong type throws ClassCastException on the cast.
 */
public final class ItemClickHandler
{
    public final int kind;
    public final SpeechPlaybackFragment owner;

    public ItemClickHandler(SpeechPlaybackFragment speechPlaybackFragment, int n) {
        this.kind = n;
        this.owner = speechPlaybackFragment;
    }

    public final void onItemClick(View view, Object o) {
        switch (this.kind) {
            default: {
                final TranslationEntry translationEntry = (TranslationEntry) o;
                v6.h_2.e("view", view);
                v6.h_2.e("item", (Object) translationEntry);
                final ItemListFragment listFragment = (ItemListFragment) this.owner;
                final int id = view.getId();
                final String sourceText = translationEntry.sourceText;
                final String translateText = translationEntry.translateText;
                switch (id) {
                    // The translated side and the source side each have one ID that speaks the
                    // text and one that opens the translated-item menu for it.
                    case 2131231070:
                        listFragment.speakText(translationEntry.translateText, translationEntry.translateCode, translationEntry.translateLang, translationEntry.translateCanSpeak);
                        return;
                    case 2131231069:
                        TranslatorUtils.showTranslatedItemMenu(listFragment.requireActivity(), translateText, view, listFragment.getClipUtils());
                        return;
                    case 2131231062:
                        listFragment.speakText(translationEntry.sourceText, translationEntry.sourceCode, translationEntry.sourceLang, translationEntry.sourceCanSpeak);
                        return;
                    case 2131231061:
                        TranslatorUtils.showTranslatedItemMenu(listFragment.requireActivity(), sourceText, view, listFragment.getClipUtils());
                        return;
                    case 2131231051:
                        final InterstitialAdManager interstitialAd = listFragment.nativeAdLoader;
                        if (interstitialAd != null) {
                            InterstitialAdManager.maybeShowInterstitial$default(interstitialAd, listFragment.requireContext(), new EmptyFactory(13), TranslatorUtils.interstitialEnabled, TranslatorUtils.interstitialEnabled, 16);
                            return;
                        }
                        v6.h_2.h("appInterstitialAd");
                        throw null;
                    case 2131231048: {
                        final HistoryViewModel viewModel = listFragment.getViewModel();
                        // Deletes by the entry's id through DeleteConversationJob. With no return,
                        // this case then falls through to the default return.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteConversationJob(viewModel, translationEntry.id, null));
                    }
                    default: {
                        return;
                    }
                }
            }
            case 0:
                    final TranslationEntry item = (TranslationEntry)o;
        v6.h_2.e("view", view);
                        v6.h_2.e("item", (Object)item);
                final ConversationFragment fragment = (ConversationFragment)this.owner;
                // While listening, every click only shows a two-line toast, and no row action
                // runs.
                if (fragment.translating) {
                    TranslatorUtils.showToast(fragment.requireActivity(), fragment.getString(2131820666) + "\n" + fragment.getString(2131820684));
                }
                else {
                    final int id2 = view.getId();
                    final String sourceText2 = item.sourceText;
                    final String translateText2 = item.translateText;
                    switch (id2) {
                        // This kind has no cases for the interstitial or delete IDs, so those
                        // clicks do nothing here.
                        case 2131231070:
                            fragment.speakText(item.translateText, item.translateCode, item.translateLang, item.translateCanSpeak);
                            return;
                        case 2131231069:
                            TranslatorUtils.showTranslatedItemMenu(fragment.requireActivity(), translateText2, view, fragment.getClipUtils());
                            return;
                        case 2131231062:
                            fragment.speakText(item.sourceText, item.sourceCode, item.sourceLang, item.sourceCanSpeak);
                            return;
                        case 2131231061:
                            TranslatorUtils.showTranslatedItemMenu(fragment.requireActivity(), sourceText2, view, fragment.getClipUtils());
                            return;
                        default: {
                            return;
                        }
                    }
                }
        }
    }
}
