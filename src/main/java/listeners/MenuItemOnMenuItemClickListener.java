/*
 * Handles a click in the translated-item popup menu. It copies, shares or opens full screen the
 * text captured at construction, always against the same activity.
 */
package listeners;

import android.app.Activity;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.utils.ClipboardHelper;

import com.soldelor.translate.languagetranslator.languages.R;

import translator.util.TranslatorUtils;

/** The translated-item menu of TranslatorUtils.showTranslatedItemMenu: copy, share, full screen. */
public final class MenuItemOnMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ClipboardHelper clipboardHelper;
    public final Activity context;
    /**
     * The text every action works on, fixed when the menu is built.
     */
    public final String text;

    public MenuItemOnMenuItemClickListener(ClipboardHelper clipboardHelper, Activity context, String text) {
        this.clipboardHelper = clipboardHelper;
        this.context = context;
        this.text = text;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the three known ids count as handled. Any other id returns false, which reports the
        // click as not consumed.
        int id = item.getItemId();
        if (id == R.id.menuCopy) {
            clipboardHelper.copyText(context, text);
        } else if (id == R.id.menuShare) {
            TranslatorUtils.shareText(context, text);
        } else if (id == R.id.menuFullScreen) {
            TranslatorUtils.openFullScreenText(context, text);
        } else {
            return false;
        }
        return true;
    }
}
