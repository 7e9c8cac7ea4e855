/*
 * Runs translateText for each string of a list and passes builder contents to a listener
 * afterwards. doInBackground walks result in order, sending each entry with args[0], args[1] and a
 * CallbackHandler built on this task. onPostExecute hands keyBuilder, valueBuilder and prefix to
 * listener when it is set. Within this class the builders are only read, and prefix keeps its
 * empty default unless assigned from outside.
 */
package asynctask;

import camera.Task;

import listener.ResultListener;

import translator.util.TranslatorUtils;

import app.translate.ui.CallbackHandler;

import java.util.Iterator;
import java.util.List;

public final class BatchTask extends Task {
    public final List result;
    public ResultListener listener;
    public final StringBuilder valueBuilder = new StringBuilder();
    public final StringBuilder keyBuilder = new StringBuilder();
    public String prefix = "";

    public BatchTask(List arrayList) {
        this.result = arrayList;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Object[] objArr2 = objArr;
        objArr2.getClass();
        try {
            Iterator it = this.result.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                // Cancellation is checked only before each entry; a cancelled run returns null,
                // the same value as a completed one.
                if (this.cancelled) {
                    return null;
                }
                Object obj = objArr2[0];
                // getClass() here only forces a NullPointerException when an argument is null; the
                // catch below swallows it, which ends the loop with no error reported.
                obj.getClass();
                Object obj2 = objArr2[1];
                obj2.getClass();
                String str2 = (String) obj;
                str.getClass();
                TranslatorUtils.translateText(str, str2, (String) obj2, new CallbackHandler(this,1));
            }
        } catch (Exception unused) {
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        try {
            ResultListener resultListener = this.listener;
            if (resultListener != null) {
                // toString() snapshots both builders at this moment; keyBuilder is passed first
                // and valueBuilder second to onResult.
                String sb = this.keyBuilder.toString();
                sb.getClass();
                String sb2 = this.valueBuilder.toString();
                sb2.getClass();
                resultListener.onResult(sb, sb2, this.prefix);
            }
        } catch (Exception unused) {
        }
    }
}
