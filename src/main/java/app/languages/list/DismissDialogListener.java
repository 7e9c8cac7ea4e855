/*
 * Closes the dialog it was clicked in and does nothing more; AppUpdateHandler attaches it to the
 * update dialog's negative button.
 */
package app.languages.list;

import android.content.DialogInterface;

import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivitySplashScreenBilling;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = ActivitySplashScreenBilling.DEFAULT_VALUE;
        dialogInterface.dismiss();
    }
}
