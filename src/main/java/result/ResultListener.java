package result;

import androidx.activity.result.ActivityResultCallback;

/** AndroidX's ActivityResultCallback under the name and member the camera callbacks implement. */
public interface ResultListener extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
