package callbacks;

import androidx.lifecycle.Observer;

import com.soldelor.translate.languagetranslator.languages.utils.billing.ActivitySubscription;

/**
 * Observer lambdas of the screens; kind picks the body. Kind 2: the subscription screen follows
 * the plan held (BillingState) with its continue button.
 */
public final class ObserverAdapter implements Observer {
    public final Object owner;
    public final int kind;

    public ObserverAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2:
                ((ActivitySubscription) owner).updateButtonText();
                return;
            default:
        }
    }
}
