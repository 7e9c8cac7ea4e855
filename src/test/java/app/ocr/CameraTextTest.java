/*
 * Exercises the camera flow in three tests. They share a local server started once for the class,
 * whose address is handed to LanguageDataProvider as the host. ActivityMainBilling is opened on
 * view position 1, and page finds its CameraResultFragment once waitFor sees it attached. The
 * first test walks the permission request and the ad offer dialog to the start of
 * ActivityCameraHolder. The second feeds a crop result to CameraFragment and reads back text. The
 * third returns camera text to the main activity and waits for the translate page to fill its
 * target field.
 */
package app.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.languages.data.LanguageDataProvider;
import app.translate.ui.CameraFragment;
import app.translate.ui.CameraResultFragment;
import app.translate.ui.TranslateFragment;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.soldelor.translate.languagetranslator.languages.R;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityCameraHolder;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityMainBilling;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/**
 * The camera page: its options lead through the permission and the rewarded-ad gate to the
 * camera; a cropped picture is read by the recognizer; the text the camera screens return is
 * translated on the translate page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTextTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // The value StubServer.start returns is used as the port on the loopback address.
        LanguageDataProvider.setHost("http://127.0.0.1:" + StubServer.start());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each of up to 300 rounds advances the main looper by 100 ms of clock time and sleeps 50
        // ms of real time, so posted delays and other threads both progress. A timeout returns
        // quietly and leaves the caller's asserts to fail.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /**
     * Returns the first attached fragment of the given type, or null while the activity has not
     * created one.
     */
    private static <T extends Fragment> T page(ActivityMainBilling activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void theGalleryOptionAsksForTheCameraThenTheAdOpensTheCameraScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityMainBilling activity = Robolectric.buildActivity(ActivityMainBilling.class,
                new Intent(app, ActivityMainBilling.class).putExtra("viewPosition", 1)).setup().get();
        waitFor(() -> page(activity, CameraResultFragment.class) != null);
        CameraResultFragment camera = page(activity, CameraResultFragment.class);

        camera.binding.galleryOption.performClick();
        // Without the camera grant the first click only requests CAMERA. Any activity that click
        // started is taken off the queue so the later check sees only what follows the grant.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(activity).getNextStartedActivity();

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        camera.binding.galleryOption.performClick();
        // With the permission granted the same click shows a dialog, and its try-once button is
        // what leads on to the camera screen.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.findViewById(R.id.tryOnceButton).performClick();
        // Started intents without a component are skipped by the wait, which continues until an
        // explicit one appears.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null
                && shadowOf(activity).peekNextStartedActivity().getComponent() != null);
        assertEquals(ActivityCameraHolder.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCroppedPictureIsReadAndReturnedAsText() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // The picture is copied from test resources into the cache directory so it has a file Uri
        // the cropper can take.
        try (InputStream in = getClass().getResourceAsStream("/ocr/good_morning.png")) {
            Files.copy(in, picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        ActivityCameraHolder holder = Robolectric.buildActivity(ActivityCameraHolder.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CameraFragment fragment = (CameraFragment) holder.getSupportFragmentManager().getFragments().get(0);

        fragment.getCropLauncher().launch(new CropImageContractOptions(Uri.fromFile(picture), new CropImageOptions()));
        ShadowActivity.IntentForResult crop = shadowOf(holder).getNextStartedActivityForResult();
        // Both Uris point at the copied picture, with no error, rotation 0, sample size 1 and two
        // equal 640 x 240 rectangles.
        CropImage.ActivityResult cropped = new CropImage.ActivityResult(Uri.fromFile(picture), Uri.fromFile(picture),
                null, new float[0], new Rect(0, 0, 640, 240), 0, new Rect(0, 0, 640, 240), 1);
        shadowOf(holder).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped));
        shadowOf(Looper.getMainLooper()).idle();

        // After reading the picture the holder finishes with RESULT_OK and puts the recognized
        // text under the text extra. contains allows for other text recognized around the words.
        assertTrue(holder.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(holder).getResultCode());
        String text = shadowOf(holder).getResultIntent().getStringExtra("text");
        assertTrue(text, text.contains("GOOD MORNING"));
    }

    @Test
    public void textFromTheCameraScreenIsTranslatedOnTheTranslatePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityMainBilling activity = Robolectric.buildActivity(ActivityMainBilling.class,
                new Intent(app, ActivityMainBilling.class).putExtra("viewPosition", 1)).setup().get();
        waitFor(() -> page(activity, CameraResultFragment.class) != null);
        CameraResultFragment camera = page(activity, CameraResultFragment.class);

        // openCamera starts the camera screen for a result. The reply gives the text directly in
        // the text extra, with isUri false.
        camera.openCamera();
        ShadowActivity.IntentForResult live = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(live.intent, Activity.RESULT_OK,
                new Intent().putExtra("text", "Where is the station?").putExtra("isUri", false));
        waitFor(() -> page(activity, TranslateFragment.class) != null
                && page(activity, TranslateFragment.class).getBinding().targetTv.getText().length() > 0);

        TranslateFragment translate = page(activity, TranslateFragment.class);
        // The returned text moves the pager to item 0, the translate page, and fills its source
        // field. The target field only needs some translation, not a particular one.
        assertEquals(0, activity.getBinding().viewPager.getCurrentItem());
        assertEquals("Where is the station?", translate.getBinding().sourceEt.getText().toString());
        assertTrue(translate.getBinding().targetTv.getText().length() > 0);
    }
}
