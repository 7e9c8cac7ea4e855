package app.ocr;

/** The Hilt base of KeyboardAwareFragment (HiltFragmentA) under the name it extends. */
public abstract class KeyboardFragmentBase extends HiltFragmentA {
    private final androidx.lifecycle.MutableLiveData<Object> loadState = new androidx.lifecycle.MutableLiveData<>();

    /** The translate page's loading state; a result clears it. */
    public final androidx.lifecycle.MutableLiveData<Object> getLoadState() {
        return loadState;
    }
}
