package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.AdBannerBinding;

/** The app's ad-frame include binding under the name the screens use: m() binds it, Z is the frame. */
public final class zj extends AdBannerBinding {
    public zj(FrameLayout frame) {
        super(frame, frame);
    }

    public static zj m(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new zj((FrameLayout) view);
    }
}
