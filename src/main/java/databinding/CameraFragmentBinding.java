/*
 * View binding for fragment_camera. inflate builds the layout without attaching it, adds it to the
 * parent when asked, and hands the root to bind. bind looks up each required child by id in a
 * fixed order and, only when all of them are found, builds the binding. The root must be a
 * ConstraintLayout. The fields are final and refer to views inside that one inflated layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.soldelor.translate.languagetranslator.languages.R;

/**
 * Binding of the camera capture page (fragment_camera): the preview, the flash, lens-switch,
 * gallery and review buttons, and the capture button (pickImage).
 */
public final class CameraFragmentBinding implements ViewBinding {
    /**
     * The layout's top view; getRoot returns it.
     */
    public final ConstraintLayout root;
    public final PreviewView viewFinder;
    public final ShapeableImageView flashButton;
    public final ImageView switchCamera;
    public final ImageView galleryButton;
    public final ImageView imageReviewBtn;
    public final ImageView pickImage;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private CameraFragmentBinding(ConstraintLayout root, PreviewView viewFinder, ShapeableImageView flashButton, ImageView switchCamera, ImageView galleryButton, ImageView imageReviewBtn, ImageView pickImage) {
        this.root = root;
        this.viewFinder = viewFinder;
        this.flashButton = flashButton;
        this.switchCamera = switchCamera;
        this.galleryButton = galleryButton;
        this.imageReviewBtn = imageReviewBtn;
        this.pickImage = pickImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CameraFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that bind receives the layout's own root rather than
        // the parent. When attachToParent is true, parent must not be null.
        View view = inflater.inflate(R.layout.fragment_camera, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds an inflated fragment_camera; a missing view throws, naming its id. */
    public static CameraFragmentBinding bind(View view) {
        // id always holds the view being looked up, so the exception names the first missing one.
        // For example, if switchCamera is absent, id still holds R.id.switchCamera when the nested
        // checks fall through.
        int id = R.id.viewFinder;
        PreviewView viewFinder = ViewBindings.findChildViewById(view, id);
        if (viewFinder != null) {
            id = R.id.flashButton;
            ShapeableImageView flashButton = ViewBindings.findChildViewById(view, id);
            if (flashButton != null) {
                id = R.id.switchCamera;
                ImageView switchCamera = ViewBindings.findChildViewById(view, id);
                if (switchCamera != null) {
                    id = R.id.galleryButton;
                    ImageView galleryButton = ViewBindings.findChildViewById(view, id);
                    if (galleryButton != null) {
                        id = R.id.imageReviewBtn;
                        ImageView imageReviewBtn = ViewBindings.findChildViewById(view, id);
                        if (imageReviewBtn != null) {
                            id = R.id.pickImage;
                            ImageView pickImage = ViewBindings.findChildViewById(view, id);
                            if (pickImage != null) {
                                // The cast requires the layout's root to be a ConstraintLayout;
                                // any other root type throws ClassCastException.
                                return new CameraFragmentBinding((ConstraintLayout) view, viewFinder, flashButton, switchCamera, galleryButton, imageReviewBtn, pickImage);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form, so the message names the
        // missing view exactly.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
