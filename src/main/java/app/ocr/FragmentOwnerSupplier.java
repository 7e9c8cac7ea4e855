/*
 * Supplies the given fragment as a Kotlin Function0, so that HiltBaseFragment can wrap it in a
 * Lazy that serves as the view-model store owner. Both index values return the same owner.
 */
package app.ocr;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerSupplier extends Lambda<Object> implements Function0<Object> {
    public final Fragment owner;
    public final int index;
    public FragmentOwnerSupplier(int index, Fragment owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
          switch (index) {
            case 0 :
                return owner;
            default:
                return owner;
          }

    }
}
