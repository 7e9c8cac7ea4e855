/*
 * Sends one translateText request built from three string arguments and later reports the key,
 * value and type fields to a listener. doInBackground reads args[0], args[1] and args[2] in that
 * order and attaches a CallbackHandler created on this task. onPostExecute forwards the fields
 * only when listener is non-null.
 */
package asynctask;

import camera.Task;

import listener.ResultListener;

import translator.util.TranslatorUtils;

import app.translate.ui.CallbackHandler;

public final class RequestTask extends Task {
    public String type;
    public ResultListener listener;
    public String key;
    public String value;

    @Override
    public final Object doInBackground(Object[] objArr) {
        Object[] objArr2 = objArr;
        objArr2.getClass();
        try {
            // A null element makes getClass() throw inside the try; the catch turns that into a
            // null result and translateText is not called.
            Object obj = objArr2[0];
            obj.getClass();
            Object obj2 = objArr2[1];
            obj2.getClass();
            Object obj3 = objArr2[2];
            obj3.getClass();
            CallbackHandler callbackHandler = new CallbackHandler(this,2);
            TranslatorUtils.translateText((String) obj, (String) obj2, (String) obj3, callbackHandler);
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        try {
            ResultListener resultListener = this.listener;
            if (resultListener != null) {
                resultListener.onResult(this.key, this.value, this.type);
            }
        } catch (Exception unused) {
        }
    }
}
