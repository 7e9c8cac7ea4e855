/*
 * Shows one onboarding page, chosen by the "position" argument, from an OnboardingBinding that
 * must be set before the view is created. Each position sets a title, a description and an image
 * from fixed resources.
 */
package app.translate.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.OnboardingBinding;

public final class OnboardingPageFragment extends HiltOnboardingPageBase {
    public OnboardingBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        OnboardingBinding onboardingBinding = this.binding;
        // The fragment never inflates a binding itself; a null field throws
        // UninitializedPropertyAccessException.
        if (onboardingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = onboardingBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle bundle2 = getArguments();
        // Missing arguments or a missing key both fall back to position 0.
        int i = bundle2 != null ? bundle2.getInt("position", 0) : 0;
        OnboardingBinding onboardingBinding = this.binding;
        if (onboardingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = onboardingBinding.imageIv;
        TextView textView = onboardingBinding.descriptionTv;
        TextView textView2 = onboardingBinding.titleTv;
        // Position 0 and position 1 each get their own content; any other value, including
        // negative ones, falls through to the third page.
        if (i != 0) {
            if (i != 1) {
                textView2.setText(2131820674);
                textView.setText(2131820917);
                imageView.setImageResource(2131165675);
                return;
            } else {
                textView2.setText(2131820673);
                textView.setText(2131820916);
                imageView.setImageResource(2131165674);
                return;
            }
        }
        textView2.setText(2131820672);
        textView.setText(2131820915);
        imageView.setImageResource(2131165673);
    }
}
