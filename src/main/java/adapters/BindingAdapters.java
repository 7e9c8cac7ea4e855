package adapters;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The application context that MainApp publishes in onCreate, and the setters the item bindings
 * use to put values into their views.
 */
public class BindingAdapters {
    private static Context appContext;

    protected BindingAdapters() {
    }

    /** Called by MainApp.onCreate with the application. */
    public static void install(Context context) {
        appContext = context;
    }

    public static Context getContext() {
        return appContext;
    }

    public static Application getApp() {
        return (Application) appContext;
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
