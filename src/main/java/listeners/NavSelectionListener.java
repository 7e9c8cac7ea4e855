/*
 * Dispatches a menu selection on kind. Kind 6 treats target as the main screen's binding and
 * switches its pager page. Any other kind treats target as the home activity, closes its drawer
 * and runs the chosen drawer action. target must match kind, or the casts throw. Every path
 * returns true, so each selection is reported as handled.
 */
package listeners;

import android.view.MenuItem;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.soldelor.translate.languagetranslator.languages.R;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityHome;

import app.ui.binding.ActivityMainBinding;

import translator.util.TranslatorUtils;

/**
 * Menu item selections; kind picks the body. Kind 6: the main screen's bottom navigation turns its
 * pager to the item's page. Kind 12: home's drawer menu.
 */
public final class NavSelectionListener implements NavigationView.OnNavigationItemSelectedListener, NavigationBarView.OnItemSelectedListener {
    public final Object target;
    public final int kind;
    public final Object owner;

    public NavSelectionListener(Object target, int kind) {
        this(target, kind, null);
    }

    public NavSelectionListener(Object target, int kind, Object owner) {
        this.target = target;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (kind) {
            case 6: {
                // The same page for each item as ActivityMainBilling.selectNavItem.
                int page = id == 2131231185 ? 1 : id == 2131231182 ? 2 : id == 2131231183 ? 3 : id == 2131231186 ? 4 : 0;
                ActivityMainBinding binding = (ActivityMainBinding) target;
                // The guard skips the call when the pager is already on that page; false switches
                // without a scroll animation.
                if (binding.viewPager.getCurrentItem() != page) {
                    binding.viewPager.setCurrentItem(page, false);
                }
                return true;
            }
            // Kind 12 and every other value but 6 land here.
            default: {
                ActivityHome activityHome = (ActivityHome) target;
                // The drawer closes before any action, even for an id that matches no branch
                // below.
                activityHome.getBinding().drawer.closeDrawer(GravityCompat.START);
                if (id == R.id.navPremium) {
                    activityHome.checkConnectionAndProceed();
                } else if (id == R.id.navRate) {
                    TranslatorUtils.openPlayStoreListing(activityHome, activityHome.getPackageName());
                } else if (id == R.id.navShare) {
                    TranslatorUtils.shareText(activityHome, activityHome.getString(R.string.share_app_text));
                } else if (id == R.id.navFeedback) {
                    TranslatorUtils.sendFeedbackEmail(activityHome);
                }
                return true;
            }
        }
    }
}
