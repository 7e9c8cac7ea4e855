package adapters;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldelor.translate.languagetranslator.languages.MainApp;

/**
 * The application context that MainApp publishes in onCreate, and the setters the item bindings
 * use to put values into their views.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static Context getContext() {
        return MainApp.appContext;
    }

    public static Context applicationContext() {
        return MainApp.appContext;
    }

    public static Application getApp() {
        return (Application) MainApp.appContext;
    }

    public static Application getAppInstance() {
        return (Application) MainApp.appContext;
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text != null && text.toString().contentEquals(old))) {
            return;
        }
        view.setText(text);
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
