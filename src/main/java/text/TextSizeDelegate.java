package text;

/** What measures text again when its font changes (Material's TextDrawableDelegate). */
public interface TextSizeDelegate {
    void onTextSizeChanged();
}
