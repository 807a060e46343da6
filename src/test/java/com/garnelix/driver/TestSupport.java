package com.garnelix.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.SPUtils;
import com.garnelix.driver.activity.LoginActivity;
import com.garnelix.driver.activity.MainActivity;
import com.garnelix.driver.base.AppConstant;
import com.garnelix.driver.server.BackendStandIn;
import com.garnelix.driver.utils.DialogUtil;
import com.garnelix.driver.utils.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in on the app's base URL port for each test, with a fresh seed and
 * no stored session, and helps to wait for network answers on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class TestSupport {

    /** A 1x1 PNG, the picture the camera, the gallery and uCrop hand back. */
    protected static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    protected BackendStandIn server;
    protected Application app;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws ReflectiveOperationException {
        app = RuntimeEnvironment.getApplication();
        server = BackendStandIn.start(Uri.parse(app.getString(R.string.base_url)).getPort());
        SPUtils.getInstance().clear(true);
        // DialogUtil keeps its last dialog in a static field; one left open by an earlier test
        // would make isDialogShowing() true and keep MainActivity's dialogs from showing.
        DialogUtil.cancelDialog();
        // ButterKnife ignores clicks until a runnable posted by the last click has run; a test that
        // ends right after a click leaves that static flag off for the tests after it.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        // FileProvider keeps the first test's (temporary) directories for good; each test has new ones.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopServer() {
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app itself
            }
        }
        server.stop();
    }

    /** Idles the main looper until the condition holds, for at most 30 s. */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Like waitUntil, but lets the looper clock run on (50 ms a round), for delayed work such as
     * the refresh layout's automatic refresh and load-more, list layouts and animations.
     */
    protected void await(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Waits until no loading dialog of a request is showing. */
    protected void settle() {
        await("requests", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof ProgressDialog && d.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    /** The list's row at this position, scrolled into view. */
    protected View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        await("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the view (its listener must take it) and lets the next click through. */
    protected void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /** Holds a finger on the view past the long-press time, then lifts it. */
    protected void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks the visible view under root that shows exactly this text. */
    protected void clickText(View root, String text) {
        View view = withText(root, text);
        assertTrue("no view shows " + text + " in " + texts(root), view != null);
        view.performClick();
        idle();
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Chooses the item with this label in the open options picker and confirms it. */
    protected void pick(String label) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        int index = Arrays.asList(shadowOf(dialog).getItems()).indexOf(label);
        assertTrue("no choice " + label + " in " + Arrays.toString(shadowOf(dialog).getItems()), index >= 0);
        shadowOf(dialog).clickOnItem(index);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Sets the open time picker to this date (and time, when it shows hours) and confirms it. */
    protected void pickTime(LocalDateTime time) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        DatePicker date = dialog.getWindow().getDecorView().findViewWithTag("date");
        date.updateDate(time.getYear(), time.getMonthValue() - 1, time.getDayOfMonth());
        TimePicker clock = dialog.getWindow().getDecorView().findViewWithTag("time");
        if (clock != null) {
            clock.setHour(time.getHour());
            clock.setMinute(time.getMinute());
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The text of the last toast, also for toasts that show their own view. */
    protected String lastToast() {
        idle();
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null) {
            text = String.join("", texts(ShadowToast.getLatestToast().getView()));
        }
        return text;
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores a session for the seeded driver, as a login would. */
    protected void loggedInAs(String phone) {
        SPUtils.getInstance().put("accessToken", "Bearer " + server.issueToken(phone));
        SPUtils.getInstance().put("mobilePhone", phone);
    }

    /** Marks the agreement dialog of MainActivity as accepted, so it no longer shows on start. */
    protected void agreementAccepted() {
        SPUtils.getInstance().put("is_Agreement", true);
    }

    /**
     * The main screen of the seeded driver, with the agreement accepted and the app's permissions
     * granted, once it has stored the driver's info.
     */
    protected MainActivity mainAs(String phone) {
        loggedInAs(phone);
        agreementAccepted();
        shadowOf(app).grantPermissions(AppConstant.defaultNeedPermissions);
        shadowOf(app).grantPermissions(AppConstant.cameraPermissions);
        MainActivity main = launch(MainActivity.class);
        await("driver info", () -> phone.equals(SpUtil.getUserInfo(app).mobilePhone));
        return main;
    }

    /** The view of the main screen's tab fragment of this class. */
    protected View tab(MainActivity main, Class<? extends Fragment> type) {
        return fragment(main, type).getView();
    }

    /** The activity's fragment of this class. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The text of the TextView with this id. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Types into the field with this id. */
    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** What the launcher starts: the app's LoginActivity. */
    protected Intent launcherIntent() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app, type));
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        return start(type, intent).get();
    }

    /** Launches like launch(...) and returns the controller (for newIntent, pause/resume). */
    protected <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller;
    }

    /** Starts the activity that the given one started last, as Android would. */
    protected Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        return startedBy(intent);
    }

    protected Activity startedBy(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps the photo slot, takes a picture by camera or gallery and waits for its upload; gives
     * the stored file's URL.
     */
    protected String photo(Activity screen, int slot, boolean byCamera) throws IOException {
        Set<String> before = server.uploads().keySet();
        idle();
        screen.findViewById(slot).performClick();
        ShadowDialog.getLatestDialog().findViewById(byCamera ? R.id.tvCamral : R.id.tvPhoto).performClick();
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        if (byCamera) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
            cameraAnswers(screen, request);
        } else {
            assertEquals(Intent.ACTION_PICK, request.getAction());
            galleryAnswers(screen, request);
        }
        await("upload", () -> server.uploads().size() == before.size() + 1
                && ShadowDialog.getLatestDialog() instanceof ProgressDialog && !ShadowDialog.getLatestDialog().isShowing());
        String name = server.uploads().keySet().stream().filter(n -> !before.contains(n)).findFirst().get();
        return app.getString(R.string.base_url) + "files/" + name;
    }

    /** The camera writes its picture into the URI it was handed and reports success. */
    protected void cameraAnswers(Activity screen, Intent camera) throws IOException {
        try (OutputStream out = app.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(PNG);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** The gallery hands back a picture file; gives its URI. */
    protected Uri galleryAnswers(Activity screen, Intent gallery) throws IOException {
        Uri picked = Uri.fromFile(png(File.createTempFile("picked", ".png", app.getCacheDir())));
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        return picked;
    }

    /** Writes the PNG into the file, making its folders; gives the file. */
    protected static File png(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(PNG);
        }
        return file;
    }

    /** What Glide was last asked to show in the view. */
    protected static String imageOf(View view) {
        return String.valueOf(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    /** All texts shown in the view tree, in order, for checks and for the start command. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                out.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
