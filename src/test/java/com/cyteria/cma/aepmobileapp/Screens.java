/*
 * Drives Robolectric activities the way the app chains them. start builds an activity and
 * registers its controller; settle runs the main looper and switches to each activity that gets
 * started; leave, back and recreate move controllers between the front map and the stopped map.
 * CONTROLLERS, STOPPED and LEFT_APP are static and shared across calls, and closeAll clears them
 * between tests. The remaining helpers only read a screen: its visible text, its modal fragment,
 * or a PNG of it.
 */
package com.cyteria.cma.aepmobileapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.view.ValidatingSpinner;
import com.cyteria.customerapp.im.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Test helper: starts activities the way the app chains them, and reads what a screen shows. */
public final class Screens {
    /**
     * Activities that are currently in front, keyed by instance. pauseAndResume and recreate look
     * activities up here, so they throw NullPointerException for an activity not started through
     * start.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new HashMap<>();
    /** Activities another one has come in front of, and not finished: a return brings them back. */
    private static final Map<Activity, ActivityController<? extends Activity>> STOPPED = new HashMap<>();
    /** Intents for other apps (browser, dialer, mail) that settle met, oldest first. */
    public static final List<Intent> LEFT_APP = new ArrayList<>();

    private Screens() {
    }

    /** Starts the intent's activity and follows every activity it goes on to start (see settle). */
    public static Activity follow(Intent intent) throws Exception {
        // Cleared so that lastExternal reports only intents from this chain of screens.
        LEFT_APP.clear();
        return settle(start(intent));
    }

    /**
     * Lets the screen's timers and background calls (the stand-in back end) run, following each
     * activity it starts, until nothing new has started for five seconds of the main looper's time.
     */
    public static Activity settle(Activity activity) throws Exception {
        // quiet counts 50 ms looper steps with no new in-app activity. 100 such steps make the
        // five seconds, and each new activity resets the count to 0. Intents for other apps do not
        // reset it.
        for (int quiet = 0; quiet < 100; quiet++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            // getNextStartedActivity removes the intent it returns, so each started intent is
            // handled exactly once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent without a component is implicit and is only recorded; nothing is started
            // for it.
            if (next != null && next.getComponent() == null) {
                LEFT_APP.add(next);
            } else if (next != null) {
                // The old activity is paused and stopped before the new one is built, in the same
                // order a device uses.
                leave(activity);
                activity = start(next);
                quiet = 0;
            } else {
                // Real time for background threads to post their results to the main looper. A
                // settle with no new activity therefore takes at least 100 × 30 ms = 3 s.
                Thread.sleep(30);
            }
        }
        // Returns the last activity started, or the one passed in if nothing new started.
        return activity;
    }

    /** From the launcher to the login screen, signs in with the given user id and password. */
    public static Activity signIn(String userId, String password) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Assumes the launcher chain settles on a screen that has these field ids. A missing view
        // gives a NullPointerException.
        Activity login = follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ((EditText) login.findViewById(R.id.user_id_field)).setText(userId);
        ((EditText) login.findViewById(R.id.password_field)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        // Settles from the login activity, so the result is whatever screen the sign-in leads to.
        return settle(login);
    }

    /** The intent the app handed to another app (browser, dialer) last, or null; settle leaves these to the system. */
    public static Intent lastExternal() {
        // Intents are appended oldest first, so the latest one is at the last index.
        return LEFT_APP.isEmpty() ? null : LEFT_APP.get(LEFT_APP.size() - 1);
    }

    /** Forgets the activities of the test that ends (StartApplication gives the next test a new bus). */
    public static void closeAll() {
        // Controllers are forgotten here, not destroyed.
        CONTROLLERS.clear();
        LEFT_APP.clear();
        STOPPED.clear();
    }

    /** As Android does when another activity comes to the front: pause, stop, and destroy if finished. */
    private static void leave(Activity activity) {
        // Removing the activity marks it as no longer in front. An activity missing from the map
        // is left untouched.
        ActivityController<? extends Activity> controller = CONTROLLERS.remove(activity);
        if (controller != null) {
            controller.pause().stop();
            // Finished activities are destroyed. The others are kept in STOPPED so that back can
            // bring them to the front again.
            if (activity.isFinishing()) {
                controller.destroy();
            } else {
                STOPPED.put(activity, controller);
            }
        }
    }

    /**
     * As Android does when a started activity finishes: it goes, the one below gets its result
     * (startActivityForResult) and comes back to the front; then settles there.
     */
    public static Activity back(Activity finished, Activity below) throws Exception {
        // If finished has not called finish, leave puts it into STOPPED instead of destroying it.
        leave(finished);
        // Hands the finished activity's result code and data to below's onActivityResult, matched
        // by the intent that started the finished activity.
        shadowOf(below).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        // below must have been left by settle earlier. Otherwise there is no controller, and
        // restart throws NullPointerException.
        ActivityController<? extends Activity> controller = STOPPED.remove(below);
        CONTROLLERS.put(below, controller.restart().resume());
        return settle(below);
    }

    /** As Android does when the app goes to the background and comes back: pause, resume; then settles. */
    public static Activity pauseAndResume(Activity activity) throws Exception {
        // Only pause and resume run, without stop; the activity must be in front.
        CONTROLLERS.get(activity).pause().resume();
        return settle(activity);
    }

    /** As Android does on a rotation: the activity is made again from its saved state; the new one, settled. */
    public static Activity recreate(Activity activity) throws Exception {
        // recreate gives a controller for a new activity instance, so the old instance's key is
        // removed.
        ActivityController<? extends Activity> controller = CONTROLLERS.remove(activity).recreate();
        // Filed under the new instance. Callers must keep using the returned activity from here
        // on.
        CONTROLLERS.put(controller.get(), controller);
        return settle(controller.get());
    }

    public static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name a component, or getComponent returns null. The class must extend
        // Activity, or asSubclass throws ClassCastException.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, postCreate, resume and visible, so it
        // returns ready to use.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** Clicks the view with this id and settles: the activity reached. */
    public static Activity click(Activity screen, int id) throws Exception {
        // findViewById returns null for an id that is not on the screen, and the click then throws
        // NullPointerException.
        screen.findViewById(id).performClick();
        return settle(screen);
    }

    /** On a find-account screen: the address tab, this street in Columbus, OH 43215, Continue; the activity reached. */
    public static Activity findByAddress(Activity screen, String street) throws Exception {
        ((TabLayout) screen.findViewById(R.id.find_account_tab_layout)).getTabAt(1).select();
        // Tab index 1 is the address tab. Settling after the switch lets its fields appear before
        // they are filled; the state is chosen by the position of "OH" in R.array.state_codes.
        settle(screen);
        ((TextInputLayout) screen.findViewById(R.id.address)).getEditText().setText(street);
        ((TextInputLayout) screen.findViewById(R.id.city)).getEditText().setText("Columbus");
        ((ValidatingSpinner) screen.findViewById(R.id.state_code_spinner)).getSpinner()
                .setSelection(Arrays.asList(screen.getResources().getStringArray(R.array.state_codes)).indexOf("OH"));
        ((TextInputLayout) screen.findViewById(R.id.zip)).getEditText().setText("43215");
        return click(screen, R.id.address_continue);
    }

    /** The dialog fragment the app shows its modals in (tag "modalDialog"), or null. */
    public static androidx.fragment.app.DialogFragment modal(Activity screen) {
        // screen must be a FragmentActivity, or the cast throws ClassCastException. The result is
        // null when no fragment carries the tag.
        return (androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) screen)
                .getSupportFragmentManager().findFragmentByTag("modalDialog");
    }

    /** The text of every shown TextView (buttons and fields included), one per line. */
    public static String visibleText(Activity activity) {
        StringBuilder out = new StringBuilder();
        // Starting from the decor view includes the whole window, including any title or action
        // bar.
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The visible text of the dialog shown last, or an empty string when none is showing. */
    public static String dialogText() {
        // The latest dialog may already be dismissed, so isShowing is checked before any text is
        // read.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // isShown is false when the view or any of its ancestors is not visible, so a hidden
        // subtree is skipped entirely.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field falls back to its hint. For example, an empty field with the hint
            // "User ID" gives the line "User ID".
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                out.append(shown).append('\n');
            }
        }
        // A parent's text comes before its children's, depth first, in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static File png(Activity activity, String path) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The bitmap has the decor view's laid-out size. Before layout the size is 0 × 0 and
        // createBitmap throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(path);
        // getAbsoluteFile gives a bare file name a parent directory to create.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return png;
    }
}
