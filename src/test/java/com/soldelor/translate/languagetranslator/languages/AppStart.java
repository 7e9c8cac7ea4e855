/*
 * Boots the app's real activities inside one Robolectric test and plays a steps file against them
 * as a user would. A stack of Screens mirrors Android's task. launch pushes a screen, and follow
 * pops finishing screens, reruns the lifecycle of the one beneath and delivers its result. Intents
 * meant for other apps are matched against the handlers installed by installPhoneApps and held in
 * outside until a speak, pick, contact or cancel step answers them. Every step ends in settle,
 * which advances the main looper in 50 ms slices, gives new SurfaceViews their surface and runs
 * follow. report then prints the screen state and saves a screenshot.
 */
package com.soldelor.translate.languagetranslator.languages;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import android.widget.ScrollView;
import android.view.ViewParent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsSpinner;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.Description;
import org.junit.runner.RunWith;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.pluginapi.config.GlobalConfigProvider;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * The README's start: boots the app in Robolectric (MainApp, then the manifest's launcher, or
 * -Dstart=CLASS), starts the stand-in servers, and follows the steps of -Dsteps=FILE, one a line.
 * After each step it prints the activity and fragments in front and the texts on screen and saves
 * a PNG (-Dshots=DIR, default target/appstart). Without -Dsteps it does nothing.
 */
@RunWith(AppStart.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.FrameCamera.class, AppStart.Speaker.class})
public class AppStart {
    // The activities this class started, with the top screen at the head. launch pushes onto it
    // and follow removes screens that are finishing.
    private final Deque<Screen> stack = new ArrayDeque<>();
    private Application app;
    private String pkg;
    // The one pending request aimed outside the package. It is set by follow and cleared by
    // answer; a later request replaces an unanswered one.
    private ShadowActivity.IntentForResult outside;
    private Activity outsideCaller;
    // The permission request already answered, so repeated grant or deny steps do not answer the
    // same request twice.
    private ShadowActivity.PermissionsRequest answeredRequest;
    // Compared by identity in report, so the same toast object is printed only once.
    private CharSequence lastToast;
    // Counts pick steps so that each picked file gets its own content Uri.
    private int picks;
    // The number of log items already printed, so each report prints only the new ones.
    private int logged;
    // SurfaceViews that have already had surfaceCreated. The weak keys let views that were thrown
    // away drop out of the set.
    private final java.util.Set<View> surfaces = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    @Test
    public void start() throws Exception {
        // Everything else depends on the app and its package name, so these are read first.
        app = RuntimeEnvironment.getApplication();
        pkg = app.getPackageName();
        System.out.println("application: " + app.getClass().getName());
        startServers();
        installPhoneApps();
        // Registers the Contacts provider under the contacts authority, so the data Uri returned
        // by the contact step can be queried.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera 0 is registered as back-facing so that Camera.open(0) finds info for it.
        ShadowCamera.addCameraInfo(0, back);
        // A phone's usual media volume (Android's default for music, 5 of 15); its player plays what it is handed.
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // Every data source gets 1000 ms of media, so the player accepts any URL the app hands it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        String start = System.getProperty("start");
        // Uses the manifest's launcher unless -Dstart is given. A name starting with a dot is
        // resolved in the app's package, so ".X" becomes pkg + ".X".
        Intent launch = start == null ? app.getPackageManager().getLaunchIntentForPackage(pkg)
                : new Intent(Intent.ACTION_MAIN).setClassName(pkg, start.startsWith(".") ? pkg + start : start);
        if (launch == null) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        }
        System.out.println("== step 0: start " + launch.getComponent().getClassName());
        // A request code of -1 marks the first screen as not started for a result, so follow
        // delivers no result when it closes.
        launch(launch, -1);
        settle();
        report(0);
        int n = 0;
        // The Runner only starts this test when -Dsteps is set, so the property is not null here.
        // Blank lines and lines starting with # are skipped and are not counted, so the step
        // numbers and PNG names follow only the steps that actually ran.
        for (String line : Files.readAllLines(new File(System.getProperty("steps")).toPath())) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                System.out.println("== step " + ++n + ": " + line);
                step(line);
                report(n);
            }
        }
    }

    /** The phone's own apps that the app hands work to: recognizer, browser, store, SMS, mail, settings, pickers. */
    private void installPhoneApps() throws Exception {
        // Each row holds a package, an intent action, an optional data scheme and an optional MIME
        // type. Each row becomes one handler activity.
        Object[][] apps = {
                {"com.google.android.googlequicksearchbox", RecognizerIntent.ACTION_RECOGNIZE_SPEECH, null, null},
                {"com.android.chrome", Intent.ACTION_VIEW, "http", null},
                {"com.android.chrome", Intent.ACTION_VIEW, "https", null},
                {"com.android.vending", Intent.ACTION_VIEW, "market", null},
                {"com.android.mms", Intent.ACTION_VIEW, "sms", null},
                {"com.android.mms", Intent.ACTION_SENDTO, "smsto", null},
                {"com.android.mms", Intent.ACTION_SEND, null, "text/plain"},
                {"com.android.email", Intent.ACTION_SENDTO, "mailto", null},
                {"com.android.settings", "android.settings.APPLICATION_DETAILS_SETTINGS", "package", null},
                {"com.android.contacts", Intent.ACTION_PICK, null, "vnd.android.cursor.dir/phone_v2"},
                {"com.android.documentsui", Intent.ACTION_GET_CONTENT, null, "*/*"},
                {"com.android.documentsui", Intent.ACTION_OPEN_DOCUMENT, null, "*/*"},
                {"com.android.providers.media", "android.provider.action.PICK_IMAGES", null, null},
                {"com.android.providers.media", "android.provider.action.PICK_IMAGES", null, "*/*"},
                {"com.android.camera", "android.media.action.IMAGE_CAPTURE", null, null}};
        for (Object[] entry : apps) {
            // The handler class name is only the package plus ".App"; it just has to resolve,
            // never to start.
            ComponentName component = new ComponentName((String) entry[0], entry[0] + ".App");
            IntentFilter filter = new IntentFilter((String) entry[1]);
            // The default category is required because follow resolves with MATCH_DEFAULT_ONLY,
            // which skips filters without it.
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            if (entry[0].equals("com.android.chrome")) {
                filter.addCategory(Intent.CATEGORY_BROWSABLE); // the browser takes links
            }
            if (entry[2] != null) {
                filter.addDataScheme((String) entry[2]);
            }
            if (entry[3] != null) {
                filter.addDataType((String) entry[3]);
            }
            // The activity is added first, because a filter can only be attached to an activity
            // that is already known.
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
        }
    }

    /** Runs the HTTP stand-in of stubs/ (server.StubServer) when it is in the build, and points the app at it. */
    private static void startServers() throws Exception {
        try {
            // Reflection lets this class build and run when the server class is absent. The port
            // returned by start goes into both the system property and LanguageDataProvider.
            String host = "http://127.0.0.1:" + Class.forName("server.StubServer").getMethod("start").invoke(null);
            System.setProperty("translator.host", host);
            Class.forName("app.languages.data.LanguageDataProvider").getMethod("setHost", String.class).invoke(null, host);
            System.out.println("stand-in server: " + host);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // Only a missing class or method is tolerated here, and the existing translator.host
            // value is reported instead. Failures inside start or setHost still propagate.
            System.out.println("stand-in server: " + System.getProperty("translator.host", "not in the build") + " (" + e.getMessage() + ")");
        }
    }

    private void step(String line) throws Exception {
        // Splits into at most three parts: the command, its target, and the remaining text with
        // spaces kept. For example, "type sourceEt The cat" gives w[2] = "The cat", while rest =
        // "sourceEt The cat" holds everything after the command.
        String[] w = line.split("\\s+", 3);
        String rest = line.substring(w[0].length()).trim();
        switch (w[0]) {
            case "tap":
                tap(rest);
                break;
            case "type":
                View field = find(w[1]);
                String text = w.length > 2 ? w[2] : "";
                // Focuses the field first, the way a user's tap would, before its text is set.
                field.requestFocus();
                if (field instanceof SearchView) {
                    ((SearchView) field).setQuery(text, false);
                } else if (field instanceof androidx.appcompat.widget.SearchView) {
                    ((androidx.appcompat.widget.SearchView) field).setQuery(text, false);
                } else {
                    ((TextView) field).setText(text);
                }
                break;
            case "ime":
                TextView input = (TextView) find(w[1]);
                // Sends the action the field declares in its IME options. A field that declares
                // none gets DONE, so a plain field still fires its editor listener.
                int action = input.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                input.onEditorAction(action == EditorInfo.IME_NULL ? EditorInfo.IME_ACTION_DONE : action);
                break;
            case "choose":
                // Without an item, "choose" takes position 0.
                choose(find(w[1]), w.length > 2 ? w[2] : "0");
                break;
            case "back":
                Dialog dialog = ShadowDialog.getLatestDialog();
                // Back closes the innermost layer first: an open pop-up menu, then a showing
                // dialog, and only then the top activity.
                if (popup() != null) {
                    popup().dismiss();
                } else if (dialog != null && dialog.isShowing()) {
                    dialog.onBackPressed();
                } else {
                    top().onBackPressed();
                }
                break;
            case "wait":
                // Advances the main looper's clock by the given number of milliseconds without any
                // real waiting.
                shadowMainLooper().idleFor(Duration.ofMillis(Long.parseLong(rest)));
                break;
            case "speak":
                Intent said = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                        new ArrayList<>(Arrays.asList(rest)));
                // Fails unless a recognizer request is pending; the spoken text becomes the single
                // result.
                answer(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, Activity.RESULT_OK, said);
                break;
            case "pick":
                // As a picker does: a content: Uri that the app reads through its ContentResolver.
                byte[] bytes = Files.readAllBytes(new File(rest).toPath());
                Uri picked = Uri.parse("content://media/external/images/media/" + (++picks));
                shadowOf(app.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(bytes));
                // A null action accepts whichever outside request is pending: gallery, document
                // picker or camera.
                answer(null, Activity.RESULT_OK, new Intent().setData(picked));
                break;
            case "contact":
                // The contacts picker returns a phone row; its number and name come from this step.
                Contacts.row = rest.split("\\s+", 2);
                answer(Intent.ACTION_PICK, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
                break;
            case "cancel":
                answer(null, Activity.RESULT_CANCELED, null);
                break;
            case "camera":
                cameraFrame(rest);
                break;
            case "grant":
            case "deny":
                if (w[0].equals("grant")) {
                    // Changes the permission state for the whole app first. The pending request,
                    // if any, is then answered with each permission's actual state, so granting
                    // one of two permissions reports a mix of granted and denied.
                    shadowOf(app).grantPermissions(rest);
                } else {
                    shadowOf(app).denyPermissions(rest);
                }
                ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
                if (request != null && request != answeredRequest) {
                    answeredRequest = request;
                    int[] results = new int[request.requestedPermissions.length];
                    for (int i = 0; i < results.length; i++) {
                        results[i] = app.checkSelfPermission(request.requestedPermissions[i]);
                    }
                    // Calls the activity's callback directly, with the request code it used, since
                    // no system dialog exists to answer it.
                    top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                }
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
        // Every step ends by settling, so report and the next step see the screen after all posted
        // work and screen changes.
        settle();
    }

    /** Clicks the item of that id in an open pop-up menu, else the view with that id name, else the menu item of that id in a navigation view or toolbar. */
    private void tap(String name) {
        // Resolves the name to an id first, so an unknown name fails before anything is clicked.
        int id = id(name);
        PopupMenu popup = popup();
        if (popup != null && popup.getMenu().findItem(id) != null) {
            popup.getMenu().performIdentifierAction(id, 0);
            popup.dismiss();
            return;
        }
        View view = findView(id);
        // A view counts as a button when it is clickable or has click listeners; otherwise it gets
        // a real touch.
        if (view != null && (view.isClickable() || view.hasOnClickListeners())) {
            view.performClick();
            return;
        }
        if (view != null) {
            // A view that is not a button is touched at its centre, as a finger would.
            touch(view, view.getWidth() / 2f, view.getHeight() / 2f);
            return;
        }
        // Searches the navigation views, bottom bars and toolbars of every shown window for a menu
        // item with this id.
        for (View root : roots()) {
            for (View v : all(root)) {
                Menu menu = v instanceof NavigationView ? ((NavigationView) v).getMenu()
                        : v instanceof NavigationBarView ? ((NavigationBarView) v).getMenu()
                        : v instanceof Toolbar ? ((Toolbar) v).getMenu() : null;
                if (menu != null && menu.findItem(id) != null) {
                    menu.performIdentifierAction(id, 0);
                    return;
                }
            }
        }
        // The last resort is the activity's options menu. Robolectric reports false when there is
        // no such item, and then the step fails.
        if (!shadowOf(top()).clickMenuItem(id)) {
            throw new IllegalArgumentException("no view or menu item " + name + " on screen");
        }
    }

    /** A finger's touch at (x, y) of the view, in the view's own window (the activity's or a dialog's). */
    private static void touch(View view, float x, float y) {
        // Window coordinates plus the offset inside the view, dispatched from the root view so the
        // hierarchy routes the touch the normal way.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events share the down time now, and the up event comes 10 ms later, so the
            // gesture reads as a short tap.
            MotionEvent event = MotionEvent.obtain(now, now + 10, action, at[0] + x, at[1] + y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The pop-up menu that is open, or null. */
    private static PopupMenu popup() {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // ShadowPopupMenu keeps the last menu even after it is dismissed, so only a menu that is
        // still showing counts.
        return popup != null && shadowOf(popup).isShowing() ? popup : null;
    }

    /** Picks an item by position or by (part of) its text in a spinner, list or RecyclerView; N stars of a RatingBar. */
    private void choose(View view, String item) {
        // An item made only of digits is a position. Anything else is text, searched for below
        // with position set to -1.
        int position = item.matches("\\d+") ? Integer.parseInt(item) : -1;
        if (view instanceof RatingBar) {
            // The finger lands inside the Nth star.
            RatingBar bar = (RatingBar) view;
            float width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
            // Aims three quarters of the way across the Nth star. For example, with a content
            // width of 250, 5 stars and N = 3, the touch lands at 250 × 2.75 / 5 = 137.5 px,
            // inside the third star's span of 100 to 150.
            touch(bar, bar.getPaddingLeft() + width * (position - 0.25f) / bar.getNumStars(), bar.getHeight() / 2f);
            return;
        }
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            Adapter adapter = list.getAdapter();
            // Stops at the first row whose texts contain the item. The rows are built off screen,
            // so texts is called with shownOnly false.
            for (int i = 0; position < 0 && i < adapter.getCount(); i++) {
                if (String.join(" ", texts(adapter.getView(i, null, list), false)).contains(item)) {
                    position = i;
                }
            }
            if (list instanceof AbsSpinner) {
                // Spinners are set by selection, as picking from their drop-down does. Lists get
                // an item click with the row's view and id.
                list.setSelection(position);
            } else {
                list.performItemClick(adapter.getView(position, null, list), position, adapter.getItemId(position));
            }
            return;
        }
        RecyclerView recycler = (RecyclerView) view;
        if (position >= 0) {
            recycler.scrollToPosition(position);
            // Settles after scrolling so that layout binds a view holder for that position before
            // it is clicked.
            settle();
            recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
            return;
        }
        // Searching by text only looks at attached children, so a row that is scrolled far out of
        // view is not found.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            if (String.join(" ", texts(row, true)).contains(item)) {
                row.performClick();
                return;
            }
        }
        throw new IllegalArgumentException("no item " + item + " in view");
    }

    /** Answers the screen outside the app that the app is waiting on (action null: any). */
    private void answer(String action, int resultCode, Intent data) {
        // A null action matches any pending request. With nothing pending, or a different action
        // pending, the step fails.
        if (outside == null || (action != null && !action.equals(outside.intent.getAction()))) {
            throw new IllegalStateException("the app is not waiting for " + (action == null ? "an answer" : action));
        }
        ShadowActivity.IntentForResult asked = outside;
        // The pending request is cleared before the result is delivered, so each request is
        // answered only once.
        outside = null;
        shadowOf(outsideCaller).receiveResult(asked.intent, resultCode, data);
    }

    /** Feeds the last opened camera one NV21 preview frame drawn from the image file. */
    private void cameraFrame(String file) throws Exception {
        Camera camera = FrameCamera.opened;
        if (camera == null) {
            throw new IllegalStateException("no camera is open");
        }
        // The image is scaled to the preview size the app set, so the frame has exactly the
        // dimensions the app expects.
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] bytes = Files.readAllBytes(new File(file).toPath());
        Bitmap image = Bitmap.createScaledBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length), size.width, size.height, true);
        int[] pixels = new int[size.width * size.height];
        image.getPixels(pixels, 0, size.width, 0, 0, size.width, size.height);
        ShadowCamera shadow = Shadow.extract(camera);
        List<byte[]> buffers = shadow.getAddedCallbackBuffers();
        // If the app gave callback buffers, its last one is filled in place; otherwise a new array
        // of w × h × 3/2 bytes is made, the NV21 size.
        byte[] frame = buffers.isEmpty() ? new byte[pixels.length * 3 / 2] : buffers.get(buffers.size() - 1);
        Arrays.fill(frame, pixels.length, frame.length, (byte) 128);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // This is the BT.601 studio-range luma formula: white gives ((220 × 255 + 128) >> 8) +
            // 16 = 235, and black gives 16.
            frame[i] = (byte) (((66 * ((p >> 16) & 0xff) + 129 * ((p >> 8) & 0xff) + 25 * (p & 0xff) + 128) >> 8) + 16);
        }
        shadow.invokePreviewCallback(frame);
    }

    private void launch(Intent intent, int requestCode) throws Exception {
        // Only explicit intents reach here: follow fills in the component before calling.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Screen below = stack.peek();
        if (below != null) {
            // Follows Android's order: the lower screen pauses, the new screen runs its whole
            // setup, and only then does the lower screen stop.
            below.controller.pause();
        }
        stack.push(new Screen(Robolectric.buildActivity(type, intent).setup(), intent, requestCode));
        if (below != null) {
            below.controller.stop();
            // The phone drops a no-history screen once another covers it.
            if ((app.getPackageManager().getActivityInfo(below.activity().getComponentName(), 0).flags & android.content.pm.ActivityInfo.FLAG_NO_HISTORY) != 0) {
                below.activity().finish();
            }
        }
    }

    /** Lets the main looper and background work run, following started and finished activities. */
    private void settle() {
        // The number of rounds is -Dsettle divided by 50, 30 for the default of 1500. Each round
        // advances the looper by 50 ms and then sleeps 50 ms of real time, so background threads
        // can post their results.
        for (int i = 0; i < Integer.getInteger("settle", 1500) / 50; i++) {
            shadowMainLooper().idleFor(Duration.ofMillis(50));
            try {
                createSurfaces();
                follow();
                Thread.sleep(50);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The screen's compositor gives each shown SurfaceView its surface once. */
    private void createSurfaces() {
        for (View root : roots()) {
            for (View v : all(root)) {
                // surfaces.add is false for a view seen before, so each SurfaceView gets
                // surfaceCreated once, when it is first shown.
                if (v instanceof SurfaceView && v.isShown() && surfaces.add(v)) {
                    ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) v).getFakeSurfaceHolder();
                    // The callbacks are copied first, because a callback may add or remove
                    // callbacks while it runs.
                    for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                        callback.surfaceCreated(holder);
                    }
                }
            }
        }
    }

    private void follow() throws Exception {
        // Drains every activity started from the current top screen. top() is read again each
        // time, because launch changes it.
        for (ShadowActivity.IntentForResult next; !stack.isEmpty()
                && (next = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
            ComponentName target = next.intent.getComponent();
            if (target == null) {
                // An implicit intent is resolved to a handler. A null target means nothing handles
                // it, and the intent is held as an outside request.
                ResolveInfo info = app.getPackageManager().resolveActivity(next.intent, PackageManager.MATCH_DEFAULT_ONLY);
                target = info == null ? null : new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction())) {
                // Permission dialogs are not opened as screens.
                continue; // answered by the grant and deny steps
            }
            if (target != null && target.getPackageName().equals(pkg)) {
                // Screens of the app are opened for real with an explicit component; anything else
                // is printed and waits for an answering step.
                launch(new Intent(next.intent).setComponent(target), next.requestCode);
            } else {
                System.out.println("  phone: " + next.intent + (next.intent.getExtras() == null ? "" : " " + next.intent.getExtras()));
                outside = next;
                outsideCaller = top();
            }
        }
        // Iterates over a copy, because finishing screens are removed from the stack inside the
        // loop.
        for (Screen screen : new ArrayList<>(stack)) {
            if (screen.activity().isFinishing()) {
                boolean wasTop = screen == stack.peek();
                stack.remove(screen);
                screen.controller.pause().stop().destroy();
                Screen under = stack.peek();
                if (wasTop && under != null) {
                    // Only when the top screen closes does the screen under it restart, receive
                    // the result and resume. This follows Android's order, which delivers
                    // onActivityResult before onResume.
                    under.controller.restart();
                    if (screen.requestCode >= 0) {
                        ShadowActivity done = shadowOf(screen.activity());
                        // A screen started with request code -1 delivers no result.
                        shadowOf(under.activity()).receiveResult(screen.intent, done.getResultCode(), done.getResultIntent());
                    }
                    under.controller.resume();
                }
            }
        }
    }

    private void report(int n) throws Exception {
        if (stack.isEmpty()) {
            System.out.println("  the app has closed");
            return;
        }
        Activity top = top();
        System.out.println("  activity: " + top.getClass().getSimpleName());
        if (top instanceof FragmentActivity) {
            List<String> fragments = new ArrayList<>();
            visible(((FragmentActivity) top).getSupportFragmentManager().getFragments(), fragments);
            System.out.println("  fragments: " + fragments);
        }
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            texts.addAll(texts(root, true));
        }
        System.out.println("  texts: " + texts);
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // The check is by identity, so a new toast with the same text is printed again.
        if (toast != null && toast != lastToast) {
            System.out.println("  toast: " + toast);
            lastToast = toast;
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        // Prints only the log items added since the last report, and only for the analytics and
        // billing tags.
        for (ShadowLog.LogItem item : logs.subList(logged, logs.size())) {
            if (item.tag.equals("FirebaseAnalytics") || item.tag.equals("BillingClient")) {
                System.out.println("  log " + item.tag + ": " + item.msg);
            }
        }
        logged = logs.size();
        File dir = new File(System.getProperty("shots", "target/appstart"));
        dir.mkdirs();
        View decor = top.getWindow().getDecorView();
        // Each side is at least 1 pixel, because createBitmap rejects a width or height of zero,
        // which a window that has not been laid out yet would give.
        Bitmap shot = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        for (View root : roots()) {
            // A window other than the activity's, such as a dialog or pop-up, is drawn centred
            // over a translucent dark layer. Every such window dims the layers below it once more.
            if (root != decor && root.getRootView() != decor) {
                canvas.drawColor(0x99000000);
                canvas.save();
                canvas.translate((shot.getWidth() - root.getWidth()) / 2f, (shot.getHeight() - root.getHeight()) / 2f);
                root.draw(canvas);
                canvas.restore();
            } else {
                canvas.drawColor(Color.WHITE);
                decor.draw(canvas);
            }
        }
        // The names are zero-padded, for example step-03.png, so the files sort in step order.
        File png = new File(dir, String.format("step-%02d.png", n));
        try (OutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + png);
    }

    // Walks the fragment tree depth-first and takes only visible fragments, listing each parent
    // before its children.
    private static void visible(List<Fragment> fragments, List<String> names) {
        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                names.add(fragment.getClass().getSimpleName());
                visible(fragment.getChildFragmentManager().getFragments(), names);
            }
        }
    }

    /** The visible texts under a view, fields marked with [ ], web pages with their loaded text. */
    private static List<String> texts(View view, boolean shownOnly) {
        List<String> texts = new ArrayList<>();
        for (View v : all(view)) {
            if (v instanceof TextView && (onScreen(v) || !shownOnly) && ((TextView) v).getText().length() > 0) {
                String text = ((TextView) v).getText().toString();
                // An EditText is shown as "[text]", so the fields stand out from plain labels.
                texts.add(v instanceof android.widget.EditText ? "[" + text + "]" : text);
            } else if (v instanceof WebView && onScreen(v)) {
                ShadowWebView web = shadowOf((WebView) v);
                // A web view's content comes from, in order, its last loadDataWithBaseURL data,
                // its last loadData data, or else its last loaded URL.
                String page = web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data
                        : web.getLastLoadData() != null ? web.getLastLoadData().data : web.getLastLoadedUrl();
                if (page != null) {
                    // Each tag becomes a space and whitespace collapses to single spaces, so only
                    // the page's words remain.
                    texts.add("web: " + page.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
                }
            }
        }
        return texts;
    }

    /** Shown and at least partly inside its window, so pages beside the one in view do not count. */
    /** Scrolls the shown scroll view that holds the view so that the view is in sight, as a user would. */
    private static boolean scrollIntoView(View view) {
        // Walks up to the nearest shown ScrollView or NestedScrollView and scrolls it vertically
        // only. The view's top ends up a third of the way down, so a view at y 900 in a 600 px
        // scroll view gives scrollTo(0, 700). It returns false when there is no such ancestor.
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if ((p instanceof ScrollView || p instanceof NestedScrollView) && onScreen((View) p)) {
                ViewGroup scroll = (ViewGroup) p;
                Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
                scroll.offsetDescendantRectToMyCoords(view, rect);
                scroll.scrollTo(0, Math.max(0, rect.top - scroll.getHeight() / 3));
                return true;
            }
        }
        return false;
    }

    private static boolean onScreen(View view) {
        // getGlobalVisibleRect is false when every part of the view is clipped, for example a
        // pager page next to the one in view.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    // Lists the view and everything under it in pre-order, with the parent before its children.
    private static List<View> all(View view) {
        List<View> views = new ArrayList<>();
        views.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views.addAll(all(((ViewGroup) view).getChildAt(i)));
        }
        return views;
    }

    /** The shown window roots (the top activity, dialogs, popups), bottom to top. */
    @SuppressWarnings("unchecked")
    private List<View> roots() {
        try {
            // WindowManagerGlobal and its mViews list are hidden framework members, reached by
            // reflection. A failure becomes an unchecked exception.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = new ArrayList<>();
            for (View root : (List<View>) views.get(instance)) {
                boolean below = false;
                for (Screen screen : stack) {
                    // Drops the decor view of any screen under the top one, so texts and taps
                    // never reach covered activities.
                    below |= screen != stack.peek() && screen.activity().getWindow().getDecorView() == root;
                }
                if (root.isShown() && !below) {
                    roots.add(root);
                }
            }
            return roots;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private int id(String name) {
        // A name with a colon is taken as a full "package:type/name" resource name; any other name
        // is an id in the app's package.
        int id = name.contains(":") ? app.getResources().getIdentifier(name, null, null)
                : app.getResources().getIdentifier(name, "id", pkg);
        // getIdentifier returns 0 when there is no such resource.
        if (id == 0) {
            throw new IllegalArgumentException("no id named " + name);
        }
        return id;
    }

    /** The shown view with that id in the top-most window that has one. */
    private View findView(int id) {
        List<View> roots = roots();
        // Searches from the top-most window down, so a dialog's view wins over a view in the
        // activity beneath it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (View v : all(roots.get(i))) {
                // A shown view that is scrolled out of sight is scrolled into view and then
                // checked again.
                if (v.getId() == id && (onScreen(v) || v.isShown() && scrollIntoView(v) && onScreen(v))) {
                    return v;
                }
            }
        }
        return null;
    }

    private View find(String name) {
        View view = findView(id(name));
        if (view == null) {
            throw new IllegalArgumentException("no view " + name + " on screen");
        }
        return view;
    }

    private Activity top() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("the app has closed");
        }
        return stack.peek().activity();
    }

    // One started activity, with the intent and request code it was started with. follow needs
    // both to send its result back when it finishes.
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /** The contacts provider of the phone: one row, the number and name given by the contact step. */
    public static class Contacts extends ContentProvider {
        /**
         * Holds the number and then an optional name, both set by the contact step. Before that
         * step, the number is an empty string.
         */
        static String[] row = {""};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String[] columns = projection != null ? projection : new String[] {"_id", "data1", "display_name"};
            MatrixCursor cursor = new MatrixCursor(columns);
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // Every query gets this one row, whatever the Uri. Values are chosen by column
                // name: _id is 1, data1 or any column containing "number" gets row[0], a column
                // containing "name" gets row[1] when it was given, and anything else is null.
                values[i] = columns[i].equals("_id") ? (Object) 1 : columns[i].equals("data1") || columns[i].contains("number") ? row[0]
                        : columns[i].contains("name") && row.length > 1 ? row[1] : null;
            }
            cursor.addRow(values);
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "vnd.android.cursor.item/phone_v2";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The phone's media player: fetches the URL the app prepares it on, says what came back, then plays it. */
    @Implements(MediaPlayer.class)
    public static class Speaker extends ShadowMediaPlayer {
        @Implementation
        protected void prepareAsync() {
            try {
                // Fetches the prepared source over HTTP and prints the status code, content type
                // and byte count, or the error message. This is only reported and does not block
                // playback.
                HttpURLConnection http = (HttpURLConnection) new URL(String.valueOf(getSourceUri())).openConnection();
                int code = http.getResponseCode();
                System.out.println("  speaker: " + code + " " + (code < 400 ? http.getContentType() + " "
                        + http.getInputStream().readAllBytes().length + " bytes" : http.getResponseMessage()));
            } catch (Exception e) {
                System.out.println("  speaker: " + e);
            }
            // Always runs, even after an HTTP failure, so the app still sees the usual prepare
            // callbacks.
            super.prepareAsync();
        }
    }

    /** Robolectric's camera, remembering the one the app opened so a step can feed it frames. */
    @Implements(Camera.class)
    public static class FrameCamera extends ShadowCamera {
        static Camera opened;

        @Implementation
        protected static Camera open(int cameraId) {
            // ShadowCamera.open still builds the camera; this keeps a reference so the camera step
            // can find it.
            opened = ShadowCamera.open(cameraId);
            return opened;
        }

        @Implementation
        protected static Camera open() {
            // The no-argument open is sent to camera 0, so it is remembered too.
            return open(0);
        }
    }

    /** Runs the start only when -Dsteps is given; else reports it done without booting anything. */
    public static final class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            // Puts globalConfig in place of the default global config, so the application class is
            // chosen before any test starts.
            super(testClass, defaultInjector().bind(GlobalConfigProvider.class, Runner::globalConfig).build());
        }

        @Override
        public void run(RunNotifier notifier) {
            // Without -Dsteps it reports a passing "start" test and never boots Robolectric.
            if (System.getProperty("steps") == null) {
                Description nothing = Description.createTestDescription(getTestClass().getJavaClass(), "start");
                notifier.fireTestStarted(nothing);
                notifier.fireTestFinished(nothing);
                return;
            }
            super.run(notifier);
        }

        /** While MainApp is not in the build, a plain Application stands in so screens can still start. */
        private static Config globalConfig() {
            try {
                // Loads MainApp from this class's package. Only its absence switches to a plain
                // Application.
                Class.forName(AppStart.class.getPackage().getName() + ".MainApp");
                return new Config.Builder().build();
            } catch (ClassNotFoundException e) {
                System.out.println("MainApp is not in the build: a plain Application stands in");
                return new Config.Builder().setApplication(Application.class).build();
            }
        }
    }
}
