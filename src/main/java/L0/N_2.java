package L0;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import result.ResultData;

/**
 * AndroidX's result contracts under the name the fragments build: kind 6 starts an activity for
 * its result (a ResultData), kind 5 requests a permission (a Boolean).
 */
public final class N_2 extends ActivityResultContract<Object, Object> {
    public final int kind;

    public N_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind == 5) {
            return new ActivityResultContracts.RequestPermission().createIntent(context, (String) input);
        }
        return (Intent) input;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (kind == 5) {
            return new ActivityResultContracts.RequestPermission().parseResult(resultCode, intent);
        }
        return new ResultData(resultCode, intent);
    }
}
