/*
 * A coroutine block that takes a list of items, hands it to the adapter's list updater, and
 * switches the screen between an empty state and a native ad. For an empty list it destroys and
 * drops the fragment's held NativeAd, clears and hides the ad frame, and shows the empty view. For
 * a non-empty list it configures an ad in the frame and hides the empty view. invoke creates a
 * fresh instance for each call and runs it at once.
 */
package app.translate.ui;

import android.widget.FrameLayout;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.nativead.NativeAd;
import app.ocr.AdFragment;
import app.ui.binding.ListItemBinding;
import app.ui.spinner.ItemAdapter;
import translator.util.TranslatorUtils;

public final class NativeAdLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ListItemBinding binding;
    public final ItemAdapter adapter;
    /**
     * Set only by create and holds the list for that single run.
     */
    public Object list;
    public final ItemListFragment fragment;

    public NativeAdLoadContinuation(ListItemBinding binding, ItemListFragment fragment, ItemAdapter adapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a List, or this cast throws.
        NativeAdLoadContinuation continuation = (NativeAdLoadContinuation) create((List) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a fresh instance with its own list field, so emissions do not
        // share that field.
        NativeAdLoadContinuation builderContinuation = new NativeAdLoadContinuation(binding, fragment, adapter, continuation);
        builderContinuation.list = obj;
        return builderContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure. The block has no suspension points, so it
        // runs through in one pass.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.list;
        boolean isEmpty;
        try {
            this.adapter.updater.submitList(list, null);
            isEmpty = list.isEmpty();
        } catch (Exception e) {
            // If submitting fails or the list is null, every view step below is skipped.
            return Unit.INSTANCE;
        }
        ItemListFragment fragment = this.fragment;
        ListItemBinding binding = this.binding;
        try {
            if (isEmpty) {
                // The ad frame comes from the fragment's own binding, while the empty view comes
                // from the binding passed in, so both must be set.
                ListItemBinding itemListBinding = fragment.binding;
                if (itemListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout frameLayout = (FrameLayout) itemListBinding.nativeContainer.nativeFrame;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "nativeFrame");
                // This inner try means a failure while tearing down the ad still lets the empty
                // view be shown.
                try {
                    NativeAd nativeAd = fragment.dialogHandle;
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    fragment.dialogHandle = null;
                    frameLayout.removeAllViews();
                    // 8 and 0 are View.GONE and View.VISIBLE.
                    frameLayout.setVisibility(8);
                } catch (Exception unused) {
                }
                binding.emptyView.setVisibility(0);
            } else {
                ListItemBinding itemListBinding2 = fragment.binding;
                if (itemListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout frameLayout = (FrameLayout) itemListBinding2.nativeContainer.nativeFrame;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "nativeFrame");
                AdFragment.configure(fragment, frameLayout, TranslatorUtils.adsEnabled, true, false, 24);
                binding.emptyView.setVisibility(8);
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
