package com.DrabeTor.coin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qh.scrblibrary.common.UserInfoManager;
import com.qh.scrblibrary.entity.UserInfo;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The app under Robolectric against a fresh stand-in server for each test, found through coin.server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    private static int port;
    protected static StubServer server;
    /** Rx work the app scheduled in this test and has not run yet: requests on io threads, their answers on the main thread. */
    private static volatile Set<Runnable> pending;

    @Before
    public void startServer() throws Exception {
        Set<Runnable> owner = pending = ConcurrentHashMap.newKeySet();
        RxJavaPlugins.setScheduleHandler(run -> {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    try {
                        run.run();
                    } finally {
                        owner.remove(this);
                    }
                }
            };
            owner.add(task);
            return task;
        });
        server = StubServer.start(port);
        if (port == 0) {
            port = server.port();
            System.setProperty("coin.server", "http://127.0.0.1:" + port);
        }
        // fragments of earlier tests stay registered with the default bus
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper until the condition holds, while the app's worker threads answer. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * As waitFor, and no request or answer of the app is still on its way: what the screen has settled
     * on, not a state an answer still to come may change (a row's first state before its answer).
     */
    public static void waitForSettled(String what, BooleanSupplier condition) {
        waitFor(what, () -> pending.isEmpty() && condition.getAsBoolean());
    }

    /** The list once it holds the rows and shows them, looked up on each check: the market screens take it out while they load. */
    public static RecyclerView list(View screen, int id, int rows) {
        RecyclerView[] rv = new RecyclerView[1];
        waitFor(rows + " rows", () -> (rv[0] = screen.findViewById(id)) != null
                && rv[0].getAdapter().getItemCount() == rows && rv[0].getChildCount() > 0);
        return rv[0];
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type));
    }

    /** Logs in as a user of the seed, as LoginActivity leaves it. */
    public static UserInfo login(long id) {
        UserInfo user = new com.google.gson.Gson().fromJson("{\"id\":" + id + "}", UserInfo.class);
        UserInfoManager.getInstance().savaUserInfo(user);
        return user;
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
