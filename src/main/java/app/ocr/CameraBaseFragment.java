/*
 * Handles the camera and text-recognition steps that fragments share. Before the camera opens, the
 * user must grant permission and either already have an ad reward or pass through the reward
 * dialog. The camera screen starts through a result launcher, and the Bundle it returns is turned
 * into extracted text. Results arrive through LauncherResultCallback instances registered at
 * construction, with index 0 for the camera activity and index 1 for the permission request.
 * processBundleImage either reads the image through the content resolver and gives the stream to
 * BitmapTextExtractor on the IO dispatcher, or posts the bundle to an IndexedRunnable after one
 * second. The lazily built text recognizer is shared state that releaseTextRecognizer cleans up
 * through a coroutine when the view is destroyed or the fragment stops.
 */
package app.ocr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.RewardedAdManager;
import adcallbacks.AdCompletionCallback;
import app.history.ActionHandler;
import app.history.CameraBinding;
import app.languages.list.LanguageItemClickListener;
import app.tasks.IndexedRunnable;
import app.translate.ui.CameraResultFragment;

import com.google.android.gms.vision.text.TextRecognizer;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityCamera;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityCameraHolder;

import java.io.InputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Base Fragment containing common camera functionality.
 */
public abstract class CameraBaseFragment extends HiltTranslationFragment {
    /**
     * Must be set before showRewardedAdThenCamera runs, because a null value there throws an
     * uninitialized-property exception instead of skipping the ad. Its rewardEarned flag decides
     * whether the camera opens straight away.
     */
    public RewardedAdManager rewardedAd;
    /**
     * Created by processBundleImage on the first image-Uri bundle and reused for later ones. While
     * it is null, releaseTextRecognizer launches nothing.
     */
    public CameraBinding textRecognizer;
    /**
     * Built on first use by processBundleImage with the host activity and reused on later calls,
     * so repeated results show the same indicator.
     */
    public CameraBinding progressUtils;

    /**
     * When true, both openCameraScreen and the rewarded path go straight to ActivityCamera. When
     * false, they open ActivityCameraHolder instead.
     */
    public boolean useDirectCamera;
    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * fragment reaches CREATED, which the Activity Result API requires. The second callback
     * argument tells this launcher's results apart from the permission launcher's.
     */
    public final ActivityResultLauncher<Intent> cameraLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LauncherResultCallback(this, 0));
    /**
     * Requests the camera permission. It uses the same callback class as cameraLauncher, but with
     * index 1.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new LauncherResultCallback(this, 1));

    /**
     * Opens the camera activity
     */
    public final void openCamera() {
        // Any exception from launch is swallowed, so a failed launch leaves the user on the
        // current screen with no message.
        try {
            cameraLauncher.launch(new Intent(getHostContext(), ActivityCamera.class));
        } catch (Exception ignored) {
        }
    }

    /** Opens the live camera screen, or the camera-and-gallery screen. */
    public final void openCameraScreen() {
        if (useDirectCamera) {
            openCamera();
        } else {
            // This launch has no try/catch, unlike the one in openCamera, so a launch failure
            // reaches the caller.
            cameraLauncher.launch(new Intent(getHostContext(), ActivityCameraHolder.class));
        }
    }

    /**
     * Handles results returned from the camera via Bundle
     *
     * @param bundle Bundle containing the image URI or the data for the delayed task
     */
    public final void processBundleImage(Bundle bundle) {

        if (this.progressUtils == null)
            progressUtils = new CameraBinding(getHostContext(), false);
        CameraBinding progress = progressUtils;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressUtils");
            throw null;
        }
        progress.show();

        // The "isUri" flag, false by default, picks the path. True means the bundle carries an
        // image under "uri". Any other bundle, including one without the key, goes to the delayed
        // task.
        if (bundle.getBoolean("isUri", false)) {
            Activity activity = getHostContext();
            try {
                Window window = activity.getWindow();
                // keep the screen on
                if (window != null)
                    window.addFlags(128);
            } catch (Exception ignored) {
            }
            // a value that is not a Uri is treated as missing
            Parcelable parcelable = bundle.getParcelable("uri");
            Uri uri = (Uri) (!(parcelable instanceof Uri) ? null : parcelable);
            // This ActionHandler (index 2) is the one consumer of the recognised text. Every exit
            // path in this method either invokes it with an empty builder or hands it to
            // BitmapTextExtractor.
            ActionHandler action = new ActionHandler(this, 2);
            InputStream stream = null;
            try {
                // Handed to BitmapTextExtractor together with the action. On the early exits below
                // it is passed on still empty.
                StringBuilder builder = new StringBuilder();
                if (uri == null) {
                    action.invoke(builder);
                    return;
                }
                // openInputStream can return null or throw for an unreadable Uri. Both cases end
                // in the callback receiving empty text.
                stream = getHostContext().getContentResolver().openInputStream(uri);
                if (stream == null) {
                    action.invoke(builder);
                    return;
                }
                // Built once from the host activity and wrapped in CameraBinding, so later images
                // skip this step.
                if (textRecognizer == null) {
                    AppCompatActivity host = getHostContext();
                    TextRecognizer recognizer = new TextRecognizer.Builder(host).build();
                    CameraBinding created = new CameraBinding(recognizer);
                    textRecognizer = created;
                }
                // If anything before this point throws, such as openInputStream on a bad Uri, the
                // stream is closed and the callback gets the empty builder.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new BitmapTextExtractor(stream, this, builder, action, null));
            } catch (Exception ignored) {
                // Closing is best effort. A failure to close is ignored so that the callback below
                // still runs.
                try {
                    if (stream != null) stream.close();
                } catch (Exception e) {
                }
                // After a failure the caller still gets a result, namely empty text.
                action.invoke(new StringBuilder());
            }
        } else {
            // The handler field comes from HiltBaseFragment and is bound here to the main looper,
            // so the delayed task runs on the UI thread.
            if (myHandler == null)
                myHandler = new Handler(Looper.getMainLooper());
            Handler handler = myHandler;
            if (handler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myHandler");
                throw null;
            }
            // Passes the whole bundle to IndexedRunnable with index 19, which runs 1000 ms later
            // on the main thread.
            handler.postDelayed(new IndexedRunnable(this, 19, bundle), 1000L);
        }
    }

    /**
     * Handles camera permission flow before opening the camera
     */
    public final void checkCameraPermission() {
        // When the check returns 0, the request step is skipped and the flow moves straight to the
        // ad gate.
        if (ContextCompat.checkSelfPermission(getHostContext(), "android.permission.CAMERA") == 0) {
            showRewardedAdThenCamera();
        } else {
            AppCompatActivity host = getHostContext();
            int sdkInt = Build.VERSION.SDK_INT;
            // Stays false below SDK 23, so those devices always go straight to the permission
            // request.
            boolean deniedPermanently = false;

            if (sdkInt >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.CAMERA")) {
                if (sdkInt >= 32)
                    deniedPermanently = ActivityCompat.shouldShowRequestPermissionRationale(host, "android.permission.CAMERA");
                else if (sdkInt == 31)
                    deniedPermanently = ActivityCompat.shouldShowRequestPermissionRationale(host, "android.permission.CAMERA");
                else if (sdkInt >= 23)
                    deniedPermanently = ActivityCompat.shouldShowRequestPermissionRationale(host, "android.permission.CAMERA");
            }
            // When shouldShowRequestPermissionRationale is true, meaning the user denied before
            // without blocking further prompts, a snackbar is shown instead of a new request. Its
            // action runs ClickListener with index 1, and the cast requires this fragment to be a
            // CameraResultFragment.
            if (deniedPermanently) {
                showSnackbar(2131820829, 2131820814, new ClickListener((CameraResultFragment) this, 1));
            } else {
                try {
                    // Launch failures are swallowed. The grant or denial comes back through the
                    // LauncherResultCallback with index 1.
                    permissionLauncher.launch("android.permission.CAMERA");
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Default text callback. Subclasses override as needed.
     */
    public void onTextResult(String text) {
    }

    /**
     * Displays a snackbar with an optional action button
     */
    public final void showSnackbar(int message, int action, View.OnClickListener listener) {
        // Any failure is swallowed and no snackbar appears. Examples are a missing content view,
        // or a snackbar whose first child is not a SnackbarContentLayout.
        try {
            Activity mContext = getHostContext();
            View content = mContext.findViewById(android.R.id.content);

            // LENGTH_INDEFINITE keeps the bar on screen until it is dismissed or replaced, not for
            // a fixed time.
            Snackbar snackbar = Snackbar.make(content, getString(message), Snackbar.LENGTH_INDEFINITE);
            ViewGroup contentLayout = (ViewGroup) snackbar.getView();
            String snackAction = getString(action);

            // Reaches the action button by relying on the snackbar view's first child being its
            // content layout.
            @SuppressWarnings("ResourceType")
            SnackbarContentLayout contentView = (SnackbarContentLayout) contentLayout.getChildAt(0);
            Button snackActionView = contentView.getActionView();

            // An empty action string hides the button and clears its listener, so a button with no
            // text cannot be tapped.
            if (!TextUtils.isEmpty(snackAction)) {
                snackActionView.setVisibility(View.VISIBLE);
                snackActionView.setText(snackAction);
                // The caller's listener is not set directly. It is wrapped, together with the
                // snackbar, in DialogClickListener with index 3.
                snackActionView.setOnClickListener(new DialogClickListener(snackbar, 3, listener));
            } else {
                snackActionView.setVisibility(View.GONE);
                snackActionView.setOnClickListener(null);
            }

            // The action text colour is applied whether or not the button is visible.
            int color = ContextCompat.getColor(getHostContext(), 2131034897);
            @SuppressWarnings("ResourceType")
            SnackbarContentLayout actionContentView = (SnackbarContentLayout) contentLayout.getChildAt(0);
            actionContentView.getActionView().setTextColor(color);

            snackbar.show();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroyView() {
        // releaseTextRecognizer does nothing until processBundleImage has created textRecognizer.
        super.onDestroyView();
        releaseTextRecognizer();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Runs on every stop as well as in onDestroyView, so a release is requested whenever the
        // fragment leaves the foreground.
        releaseTextRecognizer();
    }

    /**
     * Opens the camera directly or first offers the rewarded-ad dialog
     */
    public final void showRewardedAdThenCamera() {
        // A null value throws an uninitialized-property exception here; it does not fall through
        // to the dialog.
        RewardedAdManager appRewardedAd = rewardedAd;
        if (appRewardedAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appRewardedAd");
            throw null;
        }
        // Once a reward has been earned, the camera opens without the dialog. This branch matches
        // openCameraScreen.
        if (appRewardedAd.rewardEarned) {
            if (useDirectCamera)
                openCamera();
            else {
                Intent intent = new Intent(getHostContext(), ActivityCameraHolder.class);
                cameraLauncher.launch(intent);
            }
        } else {
            // AdCompletionCallback with index 17 is given to the try-once button's listener below.
            AdCompletionCallback callback = new AdCompletionCallback(this, 17);
            try {
                // A failure here, or anywhere in the dialog setup, is swallowed, leaving neither a
                // dialog nor a camera.
                CameraBinding binding = CameraBinding.inflate(getLayoutInflater());
                RelativeLayout layout = (RelativeLayout) binding.root;
                try {
                    ViewParent parent = layout.getParent();
                    // Clears the parent of any existing child, the inflated layout included, so
                    // that setView does not get a view that already has a parent.
                    if (parent != null)
                        ((ViewGroup) parent).removeAllViews();
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getHostContext(), 2131886392);
                    dialogBuilder.setView(layout);
                    // The builder and the dialog are both made cancelable and close on an outside
                    // touch. Cancelling has no listener, so the camera simply stays closed.
                    dialogBuilder.setCancelable(true);
                    Dialog dialog = dialogBuilder.create();
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();

                    AppCompatButton adTryOnce = (AppCompatButton) binding.tryOnceButton;
                    // The try-once button gets the dialog, this fragment and the ad callback
                    // through LanguageItemClickListener with index 1.
                    adTryOnce.setOnClickListener(new LanguageItemClickListener(dialog, this, callback, 1));

                    AppCompatButton adContinue = (AppCompatButton) binding.continueButton;
                    // The continue button gets DialogClickListener with index 0, holding the
                    // dialog and this fragment.
                    adContinue.setOnClickListener(new DialogClickListener(dialog, 0, this));
                } catch (Exception ignored) {
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Launches ClearSessionCoroutine if the text recognizer has been created.
     */
    public final void releaseTextRecognizer() {
        // Every exception, including the uninitialized-scope case, is caught here, so neither
        // onStop nor onDestroyView fails because of the release.
        try {
            // Nothing is launched until textRecognizer exists.
            if (textRecognizer != null) {
                // This scope comes from the singleton component, not from the view lifecycle scope
                // used for extraction, so the release job is not tied to the view.
                kotlinx.coroutines.CoroutineScope scope = coroutineScope;
                if (scope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                }

                // EmptyCoroutineContext adds nothing, so ClearSessionCoroutine runs on the scope's
                // own dispatcher with this fragment as its argument.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ClearSessionCoroutine(this, null));
            }
        } catch (Exception ignored) {
        }
    }
}
