package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import app.ads.RewardedAdManager;
import app.ocr.SpeechInputFragmentBase;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import app.ocr.TranslationFragmentBase;
import app.translate.ui.CallbackHandler;
import app.translate.ui.TranslatorFragment;

import java.util.ArrayList;

/**
 * The result callbacks of the translate pages; kind picks the body:
 * 10 hands a fragment result (the camera text) to its CallbackHandler,
 * 14 hands the language list's answer to the page that opened it,
 * 15 hands the speech recognizer's best match to the page that asked,
 * 16 puts the phone number of the contact picked on the direct-SMS page into its phone field,
 * 19 marks the camera's rewarded ad as earned.
 */
public final class AnalyzerWrapper implements ActivityResultCallback<ActivityResult>, FragmentResultListener, OnUserEarnedRewardListener {
    public final Object owner;
    public final int kind;

    public AnalyzerWrapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        switch (kind) {
            case 15: {
                ArrayList<String> matches = data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (matches != null && !matches.isEmpty()) {
                    ((SpeechInputFragmentBase) owner).onSpeechResult(matches.get(0));
                }
                return;
            }
            case 16: {
                Uri contact = data == null ? null : data.getData();
                if (contact == null) {
                    return;
                }
                TranslatorFragment fragment = (TranslatorFragment) owner;
                // The picker hands back a phone_v2 row; its number (column data1) fills the field.
                try (Cursor cursor = fragment.requireContext().getContentResolver().query(contact, new String[]{"data1"}, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        fragment.getBinding().phoneInput.setText(cursor.getString(0));
                    }
                } catch (Exception ignored) {
                }
                return;
            }
            default:
                ((TranslationFragmentBase) owner).onResultIntent(data);
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardedAdManager) owner).rewardEarned = true;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        ((CallbackHandler) owner).invoke(requestKey, result);
    }
}
