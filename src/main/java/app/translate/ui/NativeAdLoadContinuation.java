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

/**
 * Handles one emitted item list by submitting it to the adapter. With an empty list it destroys
 * the native ad and shows the empty view; otherwise it configures the ad frame and hides the empty
 * view.
 */
public final class NativeAdLoadContinuation extends o6.h_2 implements u6.p_2 {

    public final ListItemBinding $binding;
    public final ItemAdapter $adapter;
    public Object L$0;
    public final ItemListFragment fragment;

    public NativeAdLoadContinuation(ListItemBinding binding, ItemListFragment fragment, ItemAdapter adapter, m6.d_2 continuation) {
        super(2, continuation);
        this.$adapter = adapter;
        this.fragment = fragment;
        $binding = binding;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        NativeAdLoadContinuation continuation = (NativeAdLoadContinuation) i((List) obj, m6.d_2.of((kotlin.coroutines.Continuation) obj2));
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final m6.d_2 i(Object obj, m6.d_2 continuation) {
        // Each invocation gets a fresh instance carrying its own list in L$0, so emissions do not
        // share that field.
        NativeAdLoadContinuation builderContinuation = new NativeAdLoadContinuation($binding, fragment, $adapter, continuation);
        builderContinuation.L$0 = obj;
        return builderContinuation;
    }

    @Override
    public final Object l(Object obj) {
        r4.b_2.G(obj);
        List list = (List) this.L$0;
        boolean isEmpty;
        // If submitting the list fails, the method returns before touching any view.
        try {
            this.$adapter.updater.submitList(list, null);
            isEmpty = list.isEmpty();
        } catch (Exception e) {
            return j6.k_2.a;
        }
        ItemListFragment fragment = this.fragment;
        ListItemBinding binding = this.$binding;
        try {
            // The ad is destroyed and its reference cleared before the frame is emptied and hidden
            // (8 is View.GONE). Any error there is swallowed, so the empty view is still shown.
            if (isEmpty) {
                ListItemBinding listItemBinding = fragment.binding;
                if (listItemBinding == null) {
                    v6.h_2.h("binding");
                    throw null;
                }
                FrameLayout frameLayout = (FrameLayout) listItemBinding.nativeContainer.nativeFrame;
                v6.h_2.d("nativeFrame", frameLayout);
                try {
                    NativeAd nativeAd = fragment.dialogHandle;
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    fragment.dialogHandle = null;
                    frameLayout.removeAllViews();
                    frameLayout.setVisibility(8);
                } catch (Exception unused) {
                }
                // 0 is View.VISIBLE.
                binding.emptyView.setVisibility(0);
            } else {
                ListItemBinding listItemBinding2 = fragment.binding;
                if (listItemBinding2 == null) {
                    v6.h_2.h("binding");
                    throw null;
                }
                FrameLayout frameLayout = (FrameLayout) listItemBinding2.nativeContainer.nativeFrame;
                v6.h_2.d("nativeFrame", frameLayout);
                // Runs on every non-empty emission. The frame is read from fragment.binding, while
                // the empty view comes from the captured binding.
                AdFragment.configure(fragment, frameLayout, TranslatorUtils.adsEnabled, true, false, 24);
                binding.emptyView.setVisibility(8);
            }
        } catch (Exception unused) {
        }
        return j6.k_2.a;
    }
}
