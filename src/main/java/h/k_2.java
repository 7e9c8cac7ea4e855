package h;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.viewmodel.CreationExtras;

/** AndroidX AppCompatActivity under the name and member names the activities use (appcompat.HostActivity is the same). */
public abstract class k_2 extends appcompat.HostActivity {
    public final void k(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public final CreationExtras e() {
        return getDefaultViewModelCreationExtras();
    }

    public final void G(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final FragmentManager y() {
        return getSupportFragmentManager();
    }

    public final AppCompatDelegate w() {
        return getDelegate();
    }

    public final OnBackPressedDispatcher o() {
        return getOnBackPressedDispatcher();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d();
    }

    public p0_2 d() {
        return p0_2.of(super.getDefaultViewModelProviderFactory());
    }
}
