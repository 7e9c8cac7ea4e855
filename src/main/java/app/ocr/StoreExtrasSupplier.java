package app.ocr;

import androidx.lifecycle.s0_2;

public final class StoreExtrasSupplier extends v6.i implements u6.a {
    public final j6.c_2 storeOwner;
    public final int index;
    public StoreExtrasSupplier(j6.c_2 lazy, int index) {
        super(0);
        this.index = index;
        storeOwner = lazy;
    }

    @Override
    public final Object b() {
        // Index 0 returns the owner's g() value. Any other index returns the owner's e() value.
        switch (index) {
            case 0:
                return ((s0_2) storeOwner.getValue()).g();
            default:
                 s0_2 ownerValue = (s0_2) storeOwner.getValue();
                 androidx.lifecycle.r_2 extrasOwner;
                 if (ownerValue instanceof androidx.lifecycle.r_2) {
                     extrasOwner = (androidx.lifecycle.r_2) ownerValue;
                 } else {
                     extrasOwner = null;
                 }
                 // An owner that is not an androidx.lifecycle.r_2 falls back to P0.a.b.
                 return extrasOwner != null ? extrasOwner.e() : P0.a.b;
        }
    }
}
