/*
 * Inflates dialog_rating with no parent and builds the binding from children found by id. The
 * native ad frame is wrapped by AdBannerBinding.bind. The root must be a RelativeLayout. The
 * caller attaches getRoot itself, for example as a dialog's content.
 */
package homedialog;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.AdBannerBinding;

import com.soldelor.translate.languagetranslator.languages.R;

/**
 * Binding of the rating dialog that home shows on back (dialog_rating): the stars, the exit
 * (first) and cancel (second) buttons and the frame of its native ad.
 */
public final class RatingDialogBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RatingBar ratingBar;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AdBannerBinding nativeAdHolder;

    public RatingDialogBinding(RelativeLayout root, RatingBar ratingBar, AppCompatButton firstButton, AppCompatButton secondButton, AdBannerBinding nativeAdHolder) {
        this.root = root;
        this.ratingBar = ratingBar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.nativeAdHolder = nativeAdHolder;
    }

    public static RatingDialogBinding inflate(LayoutInflater inflater) {
        // A null parent means the layout params come from no container and the root stays detached
        // until the caller attaches it.
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.dialog_rating, null, false);
        // The arguments follow the constructor order: the rating bar, then the exit button, then
        // the cancel button.
        return new RatingDialogBinding(root,
                root.findViewById(R.id.ratingBar),
                root.findViewById(R.id.ratingExitButton),
                root.findViewById(R.id.ratingCancelButton),
                AdBannerBinding.bind((FrameLayout) root.findViewById(R.id.ratingNativeAd)));
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
