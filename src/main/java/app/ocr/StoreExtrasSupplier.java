/*
 * Connects a lazily supplied owner to ViewModelLazy. Depending on its index, an instance yields
 * the owner's view-model store or the owner's default creation extras. The owner is read from the
 * Lazy only when invoke runs, so it does not have to be ready when this object is constructed.
 */
package app.ocr;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreExtrasSupplier extends Lambda<Object> implements Function0<Object> {
    public final Lazy storeOwner;
    public final int index;
    public StoreExtrasSupplier(Lazy lazy, int index) {
        super(0);
        this.index = index;
        storeOwner = lazy;
    }

    @Override
    public final Object invoke() {
        // Index 0 returns the owner's view-model store. Any other index returns its creation extras.
        switch (index) {
            case 0:
                // The cast requires the owner to be a ViewModelStoreOwner, which a Fragment is.
                return ((ViewModelStoreOwner) storeOwner.getValue()).getViewModelStore();
            default:
                 // Reads the same Lazy as the index-0 instance, so both resolve to one owner.
                 ViewModelStoreOwner ownerValue = (ViewModelStoreOwner) storeOwner.getValue();
                 HasDefaultViewModelProviderFactory extrasOwner;
                 if (ownerValue instanceof HasDefaultViewModelProviderFactory) {
                     extrasOwner = (HasDefaultViewModelProviderFactory) ownerValue;
                 } else {
                     extrasOwner = null;
                 }
                 // An owner that has no default factory falls back to empty extras.
                 return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
