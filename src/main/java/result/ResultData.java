package result;

import android.content.Intent;

/** An activity's result as the result callbacks read it: its code and its data. */
public final class ResultData {
    public final int resultCode;
    public final Intent data;

    public ResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
