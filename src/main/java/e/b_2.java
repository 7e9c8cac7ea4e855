package e;

import androidx.activity.result.ActivityResultCallback;

/** AndroidX's ActivityResultCallback under the name and member the camera page's callbacks implement. */
public interface b_2 extends ActivityResultCallback<Object> {
    void m(Object result);

    @Override
    default void onActivityResult(Object result) {
        m(result);
    }
}
