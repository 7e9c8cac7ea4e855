/*
 * Click handler shared by two unrelated screens. kind selects the screen, and the three captured
 * objects are typed as Object and cast in onClick. Kind 0 handles a tap on a language row. It
 * resolves the row's adapter position, then, depending on the billing activity's featureType,
 * toggles a multi-selection capped at TranslatorUtils.threadPoolSize, makes a single exclusive
 * selection, or returns the chosen index as an activity result. Any other kind serves a reward
 * dialog in a camera fragment. It closes the dialog, then grants the reward at once, shows a
 * stored rewarded ad, or starts loading one.
 */
package app.languages.list;

import kotlin.jvm.internal.Intrinsics;
import translator.util.TranslatorUtils;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.soldelor.translate.languagetranslator.languages.model.DataModelTranslator;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityLanguagesBilling;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import callbacks.RefreshCallback;
import app.ads.AdLoadCallback;
import app.ads.RewardedAdManager;
import app.ads.RewardedContentCallback;
import app.history.CameraBinding;
import app.ocr.CameraBaseFragment;
import utils.AppPref;
import app.utils.ConnectivityUtils;
import callbacks.AnalyzerWrapper;
import adcallbacks.AdCompletionCallback;

public final class LanguageItemClickListener implements View.OnClickListener {
    /**
     * The captured objects depend on kind. For 0 they are the view holder, the adapter and the
     * billing activity; for any other kind they are the dialog, the camera fragment and the reward
     * callback.
     */
    public final Object this$0;
    public final Object this$1;
    public final Object this$2;
    /**
     * 0 selects the language-row branch; any other value selects the rewarded-ad branch.
     */
    public final int kind;

    public LanguageItemClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.this$0 = obj;
        this.this$1 = obj2;
        this.this$2 = obj3;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.this$2;
        Object obj2 = this.this$1;
        Object obj3 = this.this$0;
        switch (this.kind) {
            case 0:
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) obj3;
                Intrinsics.checkNotNullParameter(languageViewHolder, "this$0");
                LanguageAdapter languageAdapter = (LanguageAdapter) obj2;
                Intrinsics.checkNotNullParameter(languageAdapter, "this$1");
                ActivityLanguagesBilling activityLanguagesBilling = (ActivityLanguagesBilling) obj;
                Intrinsics.checkNotNullParameter(activityLanguagesBilling, "this$2");
                // getBindingAdapterPosition returns -1 when the holder is not bound to an adapter
                // position. That case, and a stale position past the end of the current list, make
                // the tap do nothing.
                int position = languageViewHolder.getBindingAdapterPosition();
                if (position != -1 && position < languageAdapter.getItemCount()) {
                    DataModelTranslator dataModelTranslator = (DataModelTranslator) languageAdapter.getCurrentList().get(position);
                    // featureType picks the behaviour: 6 toggles multi-select, 8 makes a single
                    // exclusive selection, and any other value returns the tapped language to the
                    // caller.
                    int i = activityLanguagesBilling.featureType;
                    if (i == 6) {
                        // A selected row can always be deselected. A new selection is allowed only
                        // while fewer than threadPoolSize languages are selected; for example,
                        // with a limit of 3 and 3 already selected, a fourth tap shows the limit
                        // toast instead.
                        if (dataModelTranslator.isLangSelected()) {
                            LanguageAdapter.toggleSelection(languageAdapter, dataModelTranslator, position, false);
                        } else if (activityLanguagesBilling.selectedLanguageIndices.size() < TranslatorUtils.threadPoolSize) {
                            LanguageAdapter.toggleSelection(languageAdapter, dataModelTranslator, position, true);
                        } else {
                            // The string resource is used as a format pattern with the limit as
                            // its only argument.
                            String string = activityLanguagesBilling.getString(2131821136);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            TranslatorUtils.showToast(activityLanguagesBilling, String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(TranslatorUtils.threadPoolSize)}, 1)));
                            ConnectivityUtils connectivityUtils = activityLanguagesBilling.connectivityUtils;
                            if (connectivityUtils == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("connectivityUtils");
                                throw null;
                            }
                            // The subscription screen opens only when there is a connection;
                            // offline, only the toast appears.
                            if (connectivityUtils.isConnected()) {
                                TranslatorUtils.openSubscriptionScreen(activityLanguagesBilling, activityLanguagesBilling.getAnalytics(), false);
                            }
                        }
                    } else {
                        if (i != 8) {
                            Intrinsics.checkNotNull(dataModelTranslator);
                            // The returned index comes from the adapter's indexOf rather than the
                            // bound position, and it is sent together with featureType in the
                            // result Intent.
                            int indexOf = languageAdapter.indexOf(dataModelTranslator);
                            Intent intent = new Intent();
                            intent.putExtra("FeatureType", activityLanguagesBilling.featureType);
                            intent.putExtra("LangPos", indexOf);
                            // -1 is Activity.RESULT_OK.
                            activityLanguagesBilling.setResult(-1, intent);
                            activityLanguagesBilling.finishSelection();
                            return;
                        }
                        // With featureType 8, tapping a row that is already selected falls through
                        // to the final return and changes nothing.
                        if (!dataModelTranslator.isLangSelected()) {
                            Iterable iterable = languageAdapter.getCurrentList();
                            Intrinsics.checkNotNullExpressionValue(iterable, "getCurrentList(...)");
                            Iterable iterable2 = (Iterable) iterable;
                            ArrayList arrayList = new ArrayList();
                            int i2 = 0;
                            // Collects the index of every currently selected item. i2 < 0 can only
                            // happen if the int counter has wrapped around, which the
                            // ArithmeticException reports.
                            for (Object obj4 : iterable2) {
                                int i3 = i2 + 1;
                                if (i2 < 0) {
                                    throw new ArithmeticException("Index overflow has happened.");
                                }
                                Integer num = ((DataModelTranslator) obj4).isLangSelected() ? i2 : null;
                                if (num != null) {
                                    arrayList.add(num);
                                }
                                i2 = i3;
                            }
                            boolean z = !arrayList.isEmpty();
                            // Each previously selected item is cleared and its row rebound through
                            // notifyItemChanged before the tapped item is marked, so exactly one
                            // selection remains.
                            if (z) {
                                Iterator it = arrayList.iterator();
                                while (it.hasNext()) {
                                    int intValue = ((Number) it.next()).intValue();
                                    ((DataModelTranslator) languageAdapter.getCurrentList().get(intValue)).setLangSelected(false);
                                    languageAdapter.notifyItemChanged(intValue);
                                }
                            }
                            dataModelTranslator.setLangSelected(true);
                            int indexOf2 = languageAdapter.indexOf(dataModelTranslator);
                            // The adapter's index is also applied to the activity's languageList,
                            // and the entry at that index there is marked too; an index of -1
                            // skips this step.
                            if (indexOf2 != -1) {
                                ((DataModelTranslator) activityLanguagesBilling.languageList.get(indexOf2)).setLangSelected(true);
                            }
                            // Rebinds the tapped row, then hides the keyboard.
                            languageAdapter.notifyItemChanged(position);
                            ActivityLanguagesBilling.hideKeyboard(activityLanguagesBilling);
                            return;
                        }
                    }
                }
                return;
            default:
                AlertDialog alertDialogWrapper = (AlertDialog) obj3;
                Intrinsics.checkNotNullParameter(alertDialogWrapper, "$alertDialog");
                CameraBaseFragment cameraBaseFragment = (CameraBaseFragment) obj2;
                Intrinsics.checkNotNullParameter(cameraBaseFragment, "this$0");
                AdCompletionCallback adCompletionCallback = (AdCompletionCallback) obj;
                Intrinsics.checkNotNullParameter(adCompletionCallback, "$listenerReward");
                try {
                    // Dismissal is guarded by isShowing, and any Exception is ignored, so closing
                    // the dialog cannot stop the reward flow below.
                    if (alertDialogWrapper.isShowing()) {
                        alertDialogWrapper.dismiss();
                    }
                } catch (Exception unused) {
                }
                RewardedAdManager appRewardedAd = cameraBaseFragment.rewardedAd;
                // The fragment's rewardedAd has to be set before this dialog is clicked; otherwise
                // an UninitializedPropertyAccessException is thrown.
                if (appRewardedAd == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appRewardedAd");
                    throw null;
                }
                AppCompatActivity hostContext = cameraBaseFragment.getHostContext();
                RefreshCallback rewardListener = adCompletionCallback;
                // The reward callback is stored on the manager and showing is reset before any
                // branch runs, so the manager holds this click's callback whichever path follows.
                appRewardedAd.listener = rewardListener;
                appRewardedAd.showing = false;
                // Offline or premium users skip the ad and go straight to rewardListener.onRefresh().
                if (!((ConnectivityUtils) appRewardedAd.connectivity).isConnected() || ((AppPref) appRewardedAd.prefs).isPremiumUser()) {
                    rewardListener.onRefresh();
                    return;
                }
                // A progress view is started before the ad path is chosen. The stored-ad path
                // hides it straight away, and the load path hands it to AdLoadCallback.
                CameraBinding progress = new CameraBinding(hostContext, false);
                progress.start();
                // With a stored ad, a content callback is set and the ad is shown. If a load is
                // still in progress, nothing more happens here.
                if (appRewardedAd.ad != null || appRewardedAd.loadInProgress) {
                    progress.hide();
                    RewardedAd rewardedAd = appRewardedAd.ad;
                    if (rewardedAd != null) {
                        // The stored ad gets a RewardedContentCallback built around the manager
                        // and is shown with an AnalyzerWrapper, also built around the manager, as
                        // its reward listener.
                        RewardedContentCallback contentCallback = new RewardedContentCallback(appRewardedAd, 1);
                        rewardedAd.setFullScreenContentCallback(contentCallback);
                        rewardedAd.show(hostContext, new AnalyzerWrapper(appRewardedAd, 19));
                        return;
                    }
                    // Reached when a load is in progress but no ad is stored yet. The progress
                    // view is already hidden, and no reward is granted here.
                    return;
                }
                // Marks the load as started before requesting it, so a second click during the
                // load takes the branch above instead of loading again.
                appRewardedAd.loadInProgress = true;
                AdRequest.Builder requestSource = new AdRequest.Builder();
                AdRequest adRequest = requestSource.build();
                // The ad unit id comes from a string resource. AdLoadCallback gets the host, the
                // manager, the progress view and the reward listener so that it can carry on once
                // loading ends.
                RewardedAd.load(hostContext, hostContext.getString(2131820577), adRequest, new AdLoadCallback(hostContext, appRewardedAd, progress, rewardListener));
                return;
        }
    }
}
