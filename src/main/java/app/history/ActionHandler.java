/*
 * Bundles four unrelated callbacks into one Function1 and picks the behaviour by variant. Each
 * branch casts owner and the argument to the types it needs, so a mismatched pair fails with
 * ClassCastException inside invoke. Variant 0 turns a conversation id into LiveData of that
 * conversation's history rows. Variant 1 reacts to an app update check on the splash screen,
 * variant 2 finishes a text recognition pass in a camera fragment, and every other variant stores
 * a freshly loaded native ad. Only variant 0 returns a useful value; the others return Unit.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.nativead.NativeAd;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import androidx.activity.result.ActivityResultLauncher;


import com.soldelor.translate.languagetranslator.languages.R;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivitySplashScreenBilling;

import androidx.lifecycle.FlowLiveDataConversions;

import kotlin.Unit;

import data.TransHistoryDao;

import db.coroutines.RoomFlowStarter;
import androidx.room.RoomSQLiteQuery;


import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;


import app.ocr.AdFragment;
import app.ocr.CameraBaseFragment;

import kotlin.jvm.functions.Function1;


import translator.util.TranslatorUtils;





import kotlin.text.StringsKt;

import app.languages.list.AppUpdateHandler;

public final class ActionHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 pick their own case, and any other value falls to
     * the native-ad branch.
     */
    public final int variant;
    /**
     * Receiver of the callback; its runtime type must match the branch chosen by variant.
     */
    public final Object owner;

    public ActionHandler(Object owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // The argument is cast to String, and checkNotNull throws for null before any
                // query is built.
                String conversationId = (String) obj;
                HistoryViewModel historyViewModel = (HistoryViewModel) this.owner;
                Intrinsics.checkNotNullParameter(historyViewModel, "this$0");
                Intrinsics.checkNotNull(conversationId);
                TransHistoryDao historyDao = historyViewModel.database;
                // getClass() raises a NullPointerException here if the view model holds no DAO.
                historyDao.getClass();
                // Selects the rows for one conversation, newest first because ids are ordered
                // descending; acquire reserves one bind slot for the id.
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("Select * FROM trans_history_table WHERE conversation_id =? ORDER BY id DESC", 1);
                statement.bindString(1, conversationId);
                String[] tableNames = {"trans_history_table"};
                // HistoryQuery variant 0 maps the cursor into TranslationEntry objects and keeps
                // the statement until the HistoryQuery is finalized.
                HistoryQuery historyQuery = new HistoryQuery(historyDao, statement, 0);
                RoomFlowStarter roomFlowStarter = new RoomFlowStarter(historyDao.roomDb, tableNames, historyQuery, null);
                Flow<Object> historyFlow = FlowKt.flow(roomFlowStarter);
                // The flow is cold; asLiveData collects it only while the LiveData has active
                // observers.
                return FlowLiveDataConversions.asLiveData(historyFlow);
            }
            case 1: {
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                ActivitySplashScreenBilling activitySplashScreenBilling = (ActivitySplashScreenBilling) this.owner;
                Intrinsics.checkNotNullParameter(activitySplashScreenBilling, "this$0");
                try {
                    // A null info, or any availability value other than 2, skips the update and
                    // goes straight to proceed().
                    if (appUpdateInfo == null || appUpdateInfo.updateAvailability() != 2) {
                        activitySplashScreenBilling.proceed();
                    } else {
                        // Inlined options builder validation; both properties are always set here.
                        byte setProperties = (byte) ((byte) (0 | 1) | 2);
                        if (setProperties != 3) {
                            StringBuilder missingProperties = new StringBuilder();
                            if ((1 & setProperties) == 0) {
                                missingProperties.append(" appUpdateType");
                            }
                            if ((2 & setProperties) == 0) {
                                missingProperties.append(" allowAssetPackDeletion");
                            }
                            throw new IllegalStateException("Missing required properties:"
                                    .concat(missingProperties.toString()));
                        }
                        // The update is offered only if the info allows type 1; otherwise the else
                        // branch continues the splash.
                        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
                            AppUpdateManager appUpdateManager = activitySplashScreenBilling.appUpdateManager;
                            if (appUpdateManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                                throw null;
                            }
                            AppUpdateHandler appUpdateHandler = activitySplashScreenBilling.updateListener;
                            // The listener is removed while holding the manager's monitor, before
                            // the update flow is started below.
                            synchronized (appUpdateManager) {
                                appUpdateManager.unregisterListener(appUpdateHandler);
                            }
                            // The field is read again because the launch call below goes through
                            // the field rather than the local.
                            if (activitySplashScreenBilling.appUpdateManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                                throw null;
                            }
                            ActivityResultLauncher updateLauncher = activitySplashScreenBilling.updateLauncher;
                            byte launchProperties = (byte) ((byte) (0 | 1) | 2);
                            if (launchProperties != 3) {
                                StringBuilder missingProperties = new StringBuilder();
                                if ((1 & launchProperties) == 0) {
                                    missingProperties.append(" appUpdateType");
                                }
                                if ((2 & launchProperties) == 0) {
                                    missingProperties.append(" allowAssetPackDeletion");
                                }
                                throw new IllegalStateException("Missing required properties:"
                                        .concat(missingProperties.toString()));
                            }
                            AppUpdateOptions options = AppUpdateOptions.defaultOptions(1);
                            // With no launcher set, this branch neither starts the flow nor calls
                            // proceed().
                            if (updateLauncher != null) {
                                activitySplashScreenBilling.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateLauncher, options);
                            }
                        } else {
                            activitySplashScreenBilling.proceed();
                        }
                    }
                } catch (Exception e) {
                    // Any exception while checking or launching falls back to proceed(), so an
                    // update problem does not stop the splash screen from moving on.
                    activitySplashScreenBilling.proceed();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                StringBuilder stringBuilder = (StringBuilder) obj;
                CameraBaseFragment cameraBaseFragment = (CameraBaseFragment) this.owner;
                Intrinsics.checkNotNullParameter(cameraBaseFragment, "this$0");
                Intrinsics.checkNotNullParameter(stringBuilder, "stringBuilder");
                // The recognizer and keep-screen-on flag are released first, whatever the result
                // turns out to be.
                cameraBaseFragment.releaseTextRecognizer();
                TranslatorUtils.clearKeepScreenOn(cameraBaseFragment.getHostContext());
                CameraBinding cameraBinding = cameraBaseFragment.progressUtils;
                // If progressUtils was never set, this throws, but only after releaseTextRecognizer and
                // clearKeepScreenOn have already run.
                if (cameraBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressUtils");
                    throw null;
                }
                cameraBinding.hide();
                String text = stringBuilder.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                // Empty text shows the error toast. Whitespace-only text is not empty here, so it
                // takes the else branch and reaches onTextResult as an empty string after
                // trimming.
                if (text.length() == 0) {
                    String string = cameraBaseFragment.getString(R.string.sentence_speech_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    TranslatorUtils.showToast(cameraBaseFragment.getHostContext(), string);
                } else {
                    String result = stringBuilder.toString();
                    Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                    // Example: a builder holding "  hello \n" is passed on as "hello".
                    cameraBaseFragment.onTextResult(StringsKt.trim(result).toString());
                }
                return Unit.INSTANCE;
            }
            default: {
                NativeAd nativeAdData = (NativeAd) obj;
                AdFragment adFragment = (AdFragment) this.owner;
                Intrinsics.checkNotNullParameter(adFragment, "this$0");
                Intrinsics.checkNotNullParameter(nativeAdData, "ad");
                // The pending-request flag is cleared even when the fragment is no longer active.
                adFragment.requested = false;
                // An inactive fragment drops the new ad: the listener stays attached and
                // dialogHandle keeps its old value.
                if (adFragment.isActive()) {
                    // Detaches the listener from the current native ad holder before the new ad is
                    // stored.
                    adFragment.getNativeAd().replaceAdListener(null);
                    adFragment.dialogHandle = nativeAdData;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
