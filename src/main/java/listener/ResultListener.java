package listener;

/** Receives a finished RequestTask's or BatchTask's result on the main thread. */
public interface ResultListener {
    void onResult(String key, String value, String type);
}
