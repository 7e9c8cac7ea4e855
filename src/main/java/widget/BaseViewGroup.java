/*
 * Abstract ViewGroup whose only constructor passes a null Context to ViewGroup.
 */
package widget;

import android.view.ViewGroup;

public abstract class BaseViewGroup extends ViewGroup
{
    protected BaseViewGroup() {
        super(null);
    }
}
