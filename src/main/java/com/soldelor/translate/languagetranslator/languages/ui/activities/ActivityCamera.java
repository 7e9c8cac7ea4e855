/*
 * Live-camera OCR screen. onCreate builds CameraBinding from three views looked up by id and sets
 * up tap and pinch detectors that onTouchEvent feeds. It then creates a TextRecognizer whose
 * processor draws on the overlay, and starts a detection coroutine on the IO dispatcher. onResume
 * starts the preview through cameraController when camera permission is granted, and onPause stops
 * it. onDestroy stops the recognizer, releases the preview and then clears the saved-state holder.
 * coroutineScope, analyticsUtils and cameraController are not set in this file, and their getters
 * throw while they are null. returnSelectedText hands chosen text back to the caller as the
 * activity result.
 */
package com.soldelor.translate.languagetranslator.languages.ui.activities;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import translator.util.TranslatorUtils;

import app.history.CameraBinding;

import app.languages.list.ActivityInjector;
import app.languages.list.CameraDetectCoroutine;
import app.languages.list.CameraTapListener;
import app.languages.list.CameraZoomListener;
import app.languages.list.CameraSourceCloseAction;
import app.languages.list.CameraSourceCloseRetryAction;
import app.languages.list.ClickDispatcher;
import app.languages.list.TextRecognizerStopAction;
import app.languages.list.CameraPreviewReleaseAction;
import app.languages.list.CameraPreviewStopAction;

import camera.CameraController;

import com.google.android.gms.vision.text.TextRecognizer;

import utils.AnalyticsUtils;

import callbacks.LanguageOpenCallback;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.soldelor.translate.languagetranslator.languages.R;
import com.soldelor.translate.languagetranslator.languages.utils.ocr.CameraSourcePreview;
import com.soldelor.translate.languagetranslator.languages.utils.ocr.GraphicOverlay;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCamera extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Always 0; the static block is its only assignment.
     */
    public static final int INITIAL_STATE;
    public SavedStateHandleHolder savedStateHolder;
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public CameraBinding binding;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleGestureDetector;
    public CameraController cameraController;
    public TextRecognizer textProcessor;
    public AnalyticsUtils analyticsUtils;
    public CoroutineScope coroutineScope;
    public boolean isInjected = false;
    public boolean cameraStarted;
    /**
     * The single click handler, attached to binding.flashToggle in onCreate.
     */
    public final ClickDispatcher onClickListener;

    /** Read by the screen's listeners; it carries no state. */
    public static final int DEFAULT_VALUE = 0;

    static {
        INITIAL_STATE = 0;
    }

    public ActivityCamera() {
        // Context-available listeners run at the start of ComponentActivity.onCreate, before this
        // class's layout code.
        addOnContextAvailableListener(new ActivityInjector(this,0));
        onClickListener = new ClickDispatcher(this, 0);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory wraps the default one, so injected view models resolve through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // The volatile field plus a second check under componentLock give exactly one manager
        // across threads.
        if(componentManager == null) {
            synchronized(componentLock) {
                if(componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    public final CoroutineScope getCoroutineScope() {
        // onPause, onDestroy and startCamera launch on this scope, so each of them throws if it
        // was never set.
        CoroutineScope localCoroutineScope = coroutineScope;
        if(localCoroutineScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
            throw null;
        }
        return localCoroutineScope;
    }

    /**
     * super.onCreate runs first. The saved-state holder is attached only when the Application
     * implements GeneratedComponentManager, and its extras are filled from
     * getDefaultViewModelCreationExtras() only if it is invalid.
     */
    public final void initComponent(Bundle savedInstanceState) {
        // This is the only super.onCreate call for this activity; onCreate reaches it through this
        // method.
        super.onCreate(savedInstanceState);
        if(getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = getComponentManager().getSavedStateHandleHolder();
            if(savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
            return;
        }
        return;
    }

    /**
     * The holder is cleared after super.onDestroy, and only if one was attached in initComponent.
     */
    public final void releaseComponent() {
        super.onDestroy();
        if(savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initComponent(savedInstanceState);
        // The view is inflated without a parent because setContentView attaches it below.
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_camera, null, false);
        // viewId always holds the last id looked up, so the exception below names the view that
        // was missing.
        int viewId = R.id.btn_cancel;
        ImageView viewBtnCross = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if(viewBtnCross != null) {
            viewId = R.id.graphicOverlay;
            GraphicOverlay graphicOverlay = (GraphicOverlay) ViewBindings.findChildViewById(rootView, viewId);
            if(graphicOverlay != null) {
                viewId = R.id.preview;
                CameraSourcePreview cameraSourcePreview = (CameraSourcePreview) ViewBindings.findChildViewById(rootView, viewId);
                if(cameraSourcePreview != null) {
                    ConstraintLayout viewRoot = (ConstraintLayout) rootView;
                    // Built only after all three views were found; the root is the inflated view
                    // itself, cast to ConstraintLayout.
                    binding = new CameraBinding(viewRoot, viewBtnCross, graphicOverlay,
                            cameraSourcePreview, 13);
                    this.setContentView(viewRoot);
                    ((ImageView) binding.flashToggle).setOnClickListener(onClickListener);
                    CameraTapListener gestureListener = new CameraTapListener(this);
                    // Both detectors take their events from onTouchEvent and must exist before the
                    // first touch, or onTouchEvent throws.
                    gestureDetector = new GestureDetector(this, gestureListener);
                    CameraZoomListener scaleGestureListener =
                    new CameraZoomListener(this);
                    scaleGestureDetector = new ScaleGestureDetector(this, scaleGestureListener);
                    try {
                        // Any exception in recognizer setup or in the launch is swallowed; the
                        // toast below is still shown, and textProcessor may stay null.
                        TextRecognizer textProcessor = new TextRecognizer.Builder(this).build();
                        LanguageOpenCallback closeAction =
                        new LanguageOpenCallback((GraphicOverlay) binding.overlayView, 25);
                        // A processor set earlier is released (its overlay cleared) and replaced.
                        textProcessor.setProcessor(closeAction);
                        // registerReceiver with a null receiver only returns the current sticky
                        // low-storage broadcast, if one exists. The OCR warning is shown only when
                        // the recognizer is not operational and storage is low.
                        if(!textProcessor.isOperational()) {
                            IntentFilter lowstorageFilter =
                            new IntentFilter("android.intent.action.DEVICE_STORAGE_LOW");
                            // For example, when the recognizer is not operational and no
                            // low-storage broadcast is sticky, no warning is shown.
                            boolean hasLowStorage = this.registerReceiver(null, lowstorageFilter) !=
                            null;
                            if(hasLowStorage) {
                                String errorMessage = getString(R.string.str_no_ocr);
                                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                                TranslatorUtils.showToast(this, errorMessage);
                            }
                        }
                        // The field is assigned only after setup succeeds, so a failure above
                        // leaves it null.
                        this.textProcessor = textProcessor;
                        // Detection runs off the main thread in the lifecycle scope, which is
                        // cancelled when the activity is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(),
                                CoroutineStart.DEFAULT, new CameraDetectCoroutine(this, null));
                    } catch(Exception e) {
                    }
                    // This toast is shown on every onCreate, including recreation after a
                    // configuration change.
                    String errorMessage = getString(R.string.qr_codes);
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                    TranslatorUtils.showToast(this, errorMessage);
                    return;
                }
            }
        }
        // Reached when any of the three views is missing; viewId names the first one not found.
        String missingId = "Missing required view with ID: ";
        throw new NullPointerException(missingId.concat(
                rootView.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onPause() {
        // The stop is launched on Main before super.onPause, so it runs after this method returns.
        BuildersKt.launch(getCoroutineScope(), Dispatchers.getMain(),
                CoroutineStart.DEFAULT, new CameraPreviewStopAction((CameraSourcePreview) binding.preview, null));
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The camera is restarted on every resume, after super.onResume.
        startCamera();
    }

    public final void startCamera() {
        // With no controller, nothing starts and no error is shown.
        CameraController controller = cameraController;
        if(controller != null) {
            try {
                // 0 is PackageManager.PERMISSION_GRANTED.
                boolean permissionGranted = (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA")) ==
                0;
                if(!permissionGranted) {
                    // Without permission, the controller is handed to the close action and the
                    // preview is never started.
                    BuildersKt.launch(this.getCoroutineScope(), Dispatchers.getMain(),
                            CoroutineStart.DEFAULT, new CameraSourceCloseAction(controller, this, null));return;
                }

                CameraSourcePreview cameraPreview = (CameraSourcePreview) binding.preview;
                // The overlay and controller must be set on the preview before startRequested and
                // startIfReady.
                cameraPreview.graphicOverlay = (GraphicOverlay) binding.overlayView;
                cameraPreview.cameraController = controller;
                cameraPreview.startRequested = true;
                cameraPreview.startIfReady();
            } catch(Exception exception) {
                // Any failure while starting launches the close-retry action. It uses the scope's
                // own dispatcher, not Main explicitly.
                BuildersKt.launch(this.getCoroutineScope(),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new CameraSourceCloseRetryAction(controller, this, null));
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Both cleanups are launched before releaseComponent and run later on Main.
        BuildersKt.launch(getCoroutineScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT, new TextRecognizerStopAction(this, null));
        BuildersKt.launch(getCoroutineScope(), Dispatchers.getMain(),
                CoroutineStart.DEFAULT, new CameraPreviewReleaseAction((CameraSourcePreview) this.binding.preview, null));
        releaseComponent();
    }

    public final void returnSelectedText(String text) {
        // Empty text is ignored and the screen stays open.
        if(text.length()>0) {
            AnalyticsUtils analyticsUtils = this.analyticsUtils;
            if(analyticsUtils != null) {
                analyticsUtils.logEvent("OCR_TEXT_SELECTED");
                Intent result = new Intent();
                result.putExtra("text", text);
                result.putExtra("isUri", false);
                // -1 is RESULT_OK; the caller receives the text with isUri set to false.
                this.setResult(-1, result);
                this.finish();
            } else {
                // Throws only for non-empty text while analyticsUtils is unset.
                Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
                throw null;
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        boolean gestureHandled = false;
        // A null event goes straight to super.
        if(ev == null) {
            return super.onTouchEvent(ev);
        }
        ScaleGestureDetector scaleDetector = this.scaleGestureDetector;
        if(scaleDetector != null) {
            // The scale detector sees the event first, and the tap detector always sees it too.
            // super is asked only when neither handled it; for example, a pinch returns true
            // without calling super.
            boolean onTouchEvent = scaleDetector.onTouchEvent(ev);
            GestureDetector tapDetector = this.gestureDetector;
            if(tapDetector != null) {
                gestureHandled = tapDetector.onTouchEvent(ev);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("gestureDetector");
                throw null;
            }
            if(!onTouchEvent && !gestureHandled && !super.onTouchEvent(ev)) {
                return false;
            }
            return true;
        }
        // Reached when the scale detector was never created.
        Intrinsics.throwUninitializedPropertyAccessException("scaleGestureDetector");
        throw null;
    }
}
