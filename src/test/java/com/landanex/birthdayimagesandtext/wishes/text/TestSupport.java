package com.landanex.birthdayimagesandtext.wishes.text;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.ralrirex.app_advertise.AddUtils_1.All_Banner_Data;
import com.ralrirex.app_advertise.AddUtils_1.Datas;
import com.ralrirex.app_advertise.RateLib.AppRater;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Shared steps of the tests: the stub server, the network, the main looper and started screens. */
public class TestSupport {

    /** Starts the stub server and clears the static state that the app keeps across screens. */
    public static void reset() {
        StubServer.start();
        All_Banner_Data.lock_add_list = new ArrayList<>();
        All_Banner_Data.exit_add_list = null;
        All_Banner_Data.ads_count_Inter = 0;
        Datas.is_from_back = false;
        Datas.is_from_dialog_back = false;
        Launcher.advertise_size = 0;
        // The rate prompt's private statics: a prompt an earlier test left open would hold back app_launched.
        setStatic(AppRater.class, "dialog", null);
        setStatic(AppRater.class, "uses", 0);
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Runs the main looper as a device would (clock included) for the given time. */
    public static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Lets the main looper and the network threads run until the condition holds, without moving
     * the clock (about 10 s of real time at most; Robolectric's own clock stands still meanwhile).
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean reached = condition.getAsBoolean();
        for (int i = 0; i < 1000 && !reached; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            reached = condition.getAsBoolean();
        }
        assertTrue("condition not reached in time", reached);
    }

    /** As waitFor, but the clock moves on 50 ms a step, so delayed work runs too. */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        boolean reached = condition.getAsBoolean();
        for (int i = 0; i < 1000 && !reached; i++) {
            run(50);
            Thread.sleep(10);
            reached = condition.getAsBoolean();
        }
        assertTrue("condition not reached in time", reached);
    }

    public static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** Waits for the next started activity with a component and returns its intent. */
    public static Intent nextStarted() throws InterruptedException {
        final Intent[] next = new Intent[1];
        runUntil(() -> {
            Intent i;
            while ((i = app().getNextStartedActivity()) != null) {
                if (i.getComponent() != null) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** Opens the screen of a started intent as Android would. */
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the splash online against the stub server until it starts its next screen. */
    public static Intent splash() throws Exception {
        reset();
        Robolectric.buildActivity(Launcher.class).setup();
        return nextStarted();
    }

    /**
     * Stores the stub document as the splash does, with the space-separated flags (e.g. "Fb_Inter")
     * switched off, each pair (old, new) replaced and the custom view URLs on the stub server's port.
     */
    public static void storeDoc(String flagsOff, String... pairs) throws java.io.IOException {
        String doc = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(System.getProperty("stubs.dir", "stubs"), "adver.json")), "UTF-8")
                .replace("127.0.0.1:8089/", "127.0.0.1:" + Integer.getInteger("stub.port", 8089) + "/");
        for (String flag : flagsOff.split(" ")) {
            doc = doc.replace("\"app_" + flag + "_ads\": \"true\"", "\"app_" + flag + "_ads\": \"false\"");
        }
        for (int i = 0; i < pairs.length; i += 2) {
            doc = doc.replace(pairs[i], pairs[i + 1]);
        }
        new com.ralrirex.app_advertise.AddUtils_1.PrefManager_data(RuntimeEnvironment.getApplication()).setJsonData(doc);
    }
}
