package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.tordario.basic.bean.response.UserModel;
import com.tordario.basic.manager.UserManager;
import com.tordario.basic.net.ServerConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;
import standin.server.Store;
import standin.server.User;

/**
 * Plays the Android host for the app under Robolectric, for the tests and the start command:
 * starts the activities the app asks for (Robolectric only records them), runs the main looper
 * while real threads (network) work, and reports what the screen shows.
 */
public final class AppHost {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Class<?>> held = new ArrayList<>();
    private final List<Intent> heldIntents = new ArrayList<>();

    /** Activities of [type] that the app starts are recorded but not started (see requested). */
    public AppHost hold(Class<? extends Activity> type) {
        held.add(type);
        return this;
    }

    /** The held-back intents for [type] that the app has started so far. */
    public List<Intent> requested(Class<? extends Activity> type) {
        List<Intent> found = new ArrayList<>();
        for (Intent i : heldIntents) if (i.getComponent().getClassName().equals(type.getName())) found.add(i);
        return found;
    }

    /**
     * Starts the stand-in server and points the app at it through its own host setting: the
     * personal server type with that address, as ChooseUrlActivity saves it and NetWorkStartup
     * reads it.
     */
    public static String pointAppAtStandInServer() {
        String url = StandInServer.INSTANCE.start();
        SPUtils sp = SPUtils.getInstance();
        sp.put("url_type", 2);
        sp.put("url_personal_node", url);
        sp.put("url_personal_hybrid", url);
        ServerConfig.Companion.setCurrentBaseUrl(url);
        ServerConfig.Companion.setCurrentHost(url);
        ServerConfig.Companion.setUrlType(2);
        return url;
    }

    /**
     * Logs a user in as the app's login does on success: the server knows the account (made on
     * first use) and has given it a session token, and the app keeps the token and the user.
     * Answers the user's id.
     */
    public long logIn(String phone) {
        Store store = StandInServer.INSTANCE.getStore();
        User user = store.userByPhone(phone);
        if (user == null) user = store.createUser(phone, "用户" + phone.substring(phone.length() - 4), 1, "", null);
        UserManager.INSTANCE.setToken(store.issueToken(user));
        Gson gson = new Gson();
        UserManager.INSTANCE.updateUser(gson.fromJson(gson.toJson(user.model(true)), UserModel.class));
        settle(100);
        return user.getUid();
    }

    /** Starts the activity that the manifest names as the launcher. */
    public Activity launchLauncher() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        main.setComponent(new ComponentName(app.getPackageName(), found.get(0).activityInfo.name));
        return launch(main);
    }

    /** Starts the activity an intent names, pausing the one on top. */
    @SuppressWarnings("unchecked")
    public Activity launch(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("activity not in the build: " + intent.getComponent(), e);
        }
        Activity top = current();
        if (top != null) controllerOf(top).pause().stop();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        controller.setup();
        return controller.get();
    }

    /** The user leaves the app (home): the activity on top pauses and stops. */
    public void leave() {
        controllerOf(current()).pause().stop();
    }

    /** The user comes back to the app: the activity on top starts and resumes again. */
    public void comeBack() {
        controllerOf(current()).restart().resume();
    }

    /** The framework recreates the activity on top (as on rotation); answers the new instance. */
    public Activity recreate() {
        return controllerOf(current()).recreate().get();
    }

    /**
     * The server goes down and the list scrolls to its end to load the next page; answers whether
     * the footer then shows its retry view.
     */
    public boolean failNextPage(RecyclerView list) {
        StandInServer.INSTANCE.stop();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return settleUntil(5000, () -> loadFailView(list) != null);
    }

    /** The list footer's retry view when it is shown, else null. */
    public static View loadFailView(RecyclerView list) {
        View fail = list.findViewById(com.tordario.basic.R.id.load_more_load_fail_view);
        return fail != null && fail.isShown() ? fail : null;
    }

    /** Runs the app for about [millis] ms: main looper, started activities, finished ones. */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            follow();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Runs the app until [done] holds or [millis] ms have passed; answers whether it held. */
    public boolean settleUntil(long millis, java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            settle(50);
            if (done.getAsBoolean()) return true;
        }
        return done.getAsBoolean();
    }

    private void follow() {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) continue;
            boolean hold = false;
            for (Class<?> h : held) hold |= h.getName().equals(next.getComponent().getClassName());
            if (hold) heldIntents.add(next);
            else launch(next);
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                // each step happens once: an activity below the top is paused and stopped already,
                // and one that started the next as it finished leaves that one resumed
                if (atLeast(c.get(), Lifecycle.State.RESUMED)) c.pause();
                if (atLeast(c.get(), Lifecycle.State.STARTED)) c.stop();
                c.destroy();
                stack.remove(c);
                Activity top = current();
                if (top != null && top != c.get() && !atLeast(top, Lifecycle.State.RESUMED)) {
                    controllerOf(top).start().resume();
                }
            }
        }
    }

    private static boolean atLeast(Activity activity, Lifecycle.State state) {
        return !(activity instanceof LifecycleOwner)
                || ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(state);
    }

    private ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> c : stack) if (c.get() == activity) return c;
        throw new IllegalStateException("not hosted: " + activity);
    }

    /** The activity on top, or null when none is open. */
    public Activity current() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    /** Whether an activity of [type] has been started (finished or not). */
    public boolean started(Class<? extends Activity> type) {
        for (ActivityController<? extends Activity> c : stack) if (type.isInstance(c.get())) return true;
        return false;
    }

    /** The windows on screen, bottom first: the top activity's, then the dialogs shown over it. */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        Activity top = current();
        if (top != null) roots.add(top.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        }
        return roots;
    }

    /**
     * The first visible view, in any window, whose text is [text], or else whose text contains
     * it; null when none.
     */
    public View findText(String text) {
        for (boolean exact : new boolean[]{true, false}) {
            for (View root : windows()) {
                View v = findText(root, text, exact);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The first visible text view under [v] whose text is (or, not [exact], contains) [text], or null. */
    public static View findText(View v, String text, boolean exact) {
        if (!v.isShown()) return null;
        if (v instanceof TextView) {
            String shown = ((TextView) v).getText().toString().trim();
            if (exact ? shown.equals(text) : shown.contains(text)) return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps the view showing [text] as a finger would: the nearest clickable view at or around it
     * handles the click. Answers false when no visible view shows the text.
     */
    public boolean tap(String text) {
        View v = findText(text);
        if (v == null) return false;
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        return true;
    }

    /** Taps [view] the way a finger does: the nearest view (itself or a parent) that listens. */
    public static void tap(View view) {
        View v = view;
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) throw new AssertionError("nothing listens for a tap on " + view);
        v.performClick();
    }

    /** The activity shown and the id and text of each visible view, one line each. */
    public String describe() {
        StringBuilder out = new StringBuilder();
        Activity top = current();
        out.append("activity: ").append(top == null ? "(none)" : top.getClass().getName()).append('\n');
        for (View root : windows()) {
            out.append(root == (top == null ? null : top.getWindow().getDecorView()) ? "window:\n" : "dialog:\n");
            describe(root, 1, out);
        }
        return out.toString();
    }

    private static void describe(View v, int depth, StringBuilder out) {
        if (!v.isShown()) return;
        String id = v.getId() == View.NO_ID ? "" : idName(v);
        String text = v instanceof TextView ? ((TextView) v).getText().toString().trim() : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            out.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
            if (!id.isEmpty()) out.append(" #").append(id);
            if (!text.isEmpty()) out.append(" \"").append(text.replace('\n', ' ')).append('"');
            out.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) describe(g.getChildAt(i), depth + 1, out);
        }
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "0x" + Integer.toHexString(v.getId());
        }
    }

    /** Draws the windows on screen into a PNG (needs Robolectric's native graphics). */
    public void screenshot(File png) throws IOException {
        List<View> roots = windows();
        if (roots.isEmpty()) throw new IllegalStateException("nothing on screen");
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        File dir = png.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
