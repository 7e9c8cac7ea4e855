package asynctask;

import java.net.URLEncoder;

import app.languages.data.LanguageDataProvider;
import camera.Task;
import listener.ResultListener;
import translator.util.TranslatorUtils;

/**
 * The dictionary lookup: execute(word, dictionaryCode) fetches the dictionary endpoint of
 * LanguageDataProvider and hands its HTML page (empty when nothing came back) to callback as the
 * value, with the word as the key and the code as the type.
 */
public final class TaskHandle extends Task {
    public ResultListener callback;
    public String word = "";
    public String code = "";
    public String html = "";

    @Override
    public final Object doInBackground(Object[] args) {
        try {
            word = (String) args[0];
            code = (String) args[1];
            html = TranslatorUtils.fetchUrl(String.format(LanguageDataProvider.dictionaryUrl, code, URLEncoder.encode(word, LanguageDataProvider.charset)));
        } catch (Exception unused) {
            html = "";
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        try {
            ResultListener listener = this.callback;
            if (listener != null) {
                listener.onResult(word, html, code);
            }
        } catch (Exception unused) {
        }
    }
}
