package compat;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.viewmodel.CreationExtras;

/** AndroidX AppCompatActivity under this name and the member names ActivityHistory uses: see h.k_2. */
public abstract class CompatActivity extends h.k_2 {
    public final void addContextAvailableListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public final CreationExtras getCreationExtras() {
        return getDefaultViewModelCreationExtras();
    }
}
