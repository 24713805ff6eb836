/*
 * Robolectric tests of the Launcher splash: where it fetches the advert configuration and which
 * screen it opens next. Each test points the static Utils.main_api_adver either at the stub
 * server, at a one-off local HttpServer serving a chosen body, or at a closed port. restore sets
 * the URL back after every test. The outcomes checked are these: Skipper after a good
 * configuration, Start after a 1.5 s delay on failure, Start for empty adverts, LockScreenActivity
 * for an enabled lock ad, and Start 3 s after the permission answer when offline.
 */
package com.landanex.birthdayimagesandtext.wishes.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;

import com.landanex.birthdayimagesandtext.wishes.text.restclass.Start;
import com.ralrirex.app_advertise.AddUtils_1.All_Banner_Data;
import com.ralrirex.app_advertise.AddUtils_1.LockScreenActivity;
import com.ralrirex.app_advertise.AddUtils_1.PrefManager_data;
import com.ralrirex.app_advertise.Intertial.constant.Utils;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * Read once when the class loads, so every test's changed URL can be set back in restore.
     */
    private static final String ADVER_URL = Utils.main_api_adver;
    private HttpServer server;

    @After
    public void restore() {
        Utils.main_api_adver = ADVER_URL;
        if (server != null) server.stop(0);
    }

    @Test
    public void onlineSplashStoresFlagsAndGoesToSkipper() throws Exception {
        Intent next = TestSupport.splash();
        assertEquals(Skipper.class.getName(), next.getComponent().getClassName());
        PrefManager_data prefs = new PrefManager_data(RuntimeEnvironment.getApplication());
        // The stub document turns this flag on, and the stored value is the string "true".
        assertEquals("true", prefs.getApp_Fb_Inter_ads());
        // Every public String getter is checked by reflection, so any preference the splash fails
        // to store shows up as a null with the getter's name.
        for (Method get : PrefManager_data.class.getMethods()) {
            if (get.getName().startsWith("get") && get.getReturnType() == String.class) {
                assertNotNull(get.getName(), get.invoke(prefs));
            }
        }
        // The stub holds one entry of each ad kind, so each static list must have exactly one
        // element after parsing.
        assertEquals(Arrays.asList(1, 1, 1, 1, 1, 1, 1, 1), Arrays.asList(
                All_Banner_Data.list_intertial_ads.size(), All_Banner_Data.list_Banner_ads.size(),
                All_Banner_Data.list_native_ads.size(), All_Banner_Data.list_native_banner_ads.size(),
                All_Banner_Data.list_medium_rectangle_ads.size(), All_Banner_Data.list_reward_video_ads.size(),
                All_Banner_Data.exit_add_list.size(), All_Banner_Data.lock_add_list.size()));
    }

    /** Status other than "1", no priority entry, a bad document, a network error: Start after 1.5 s, not before. */
    @Test
    public void failedConfigurationOpensStartAfterOneAndAHalfSeconds() throws Exception {
        // Each body is one failure case. A null body stands for a network error, which is produced
        // below with a port that nothing listens on.
        for (String body : new String[]{"{\"status\":\"0\",\"fb_app_id\":\"\"}", "{\"status\":\"1\",\"fb_app_id\":\"\",\"priority\":[]}", "<html>garbage", null}) {
            TestSupport.reset();
            if (body == null) {
                // Binding port 0 takes a free port. Closing the socket leaves nothing listening
                // there, so the splash's connection is refused.
                try (ServerSocket closed = new ServerSocket(0)) {
                    Utils.main_api_adver = "http://127.0.0.1:" + closed.getLocalPort() + "/adver";
                }
            } else {
                Utils.main_api_adver = serve(body);
            }
            Robolectric.buildActivity(Launcher.class).setup();
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            // Waits without moving the clock until the splash has scheduled work at least 1.5 s
            // ahead, which shows the fetch has failed and the delay is queued.
            TestSupport.waitFor(() -> looper.getLastScheduledTaskTime().toMillis() >= SystemClock.uptimeMillis() + 1500);
            // Nothing has started 1 ms short of the delay, and the next millisecond starts Start,
            // so the delay is exactly 1500 ms.
            TestSupport.run(1499);
            assertNull(body, TestSupport.app().getNextStartedActivity());
            TestSupport.run(1);
            assertEquals(body, Start.class.getName(), TestSupport.app().getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void emptyAdvertsGoToStartAndEnabledLockToLockScreen() throws Exception {
        // The stub document is read from the directory named by the stubs.dir property, which
        // defaults to "stubs".
        JSONObject doc = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("stubs.dir", "stubs"), "adver.json")), StandardCharsets.UTF_8));
        // Emptying the first priority entry's adver_p array leaves the splash with no adverts.
        doc.getJSONArray("priority").getJSONObject(0).put("adver_p", new JSONArray());
        assertEquals(Start.class.getName(), splashWith(doc.toString()));
        // The same empty-advert document, now with an enabled lock ad, sends the splash to the
        // lock screen.
        doc.getJSONArray("lock_ads").getJSONObject(0).put("enabled", "true");
        assertEquals(LockScreenActivity.class.getName(), splashWith(doc.toString()));
    }

    /** Offline: permissions asked with code 200; granted, or denied with a toast, Start opens after 3 s. */
    @Test
    public void offlineSplashAsksPermissionsThenToastsOrStarts() throws Exception {
        // Each pass starts from a reset and runs once denied, then once granted.
        for (boolean granted : new boolean[]{false, true}) {
            TestSupport.reset();
            TestSupport.offline();
            ShadowToast.reset();
            Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
            ShadowActivity.PermissionsRequest request = shadowOf(launcher).getLastRequestedPermission();
            assertEquals(200, request.requestCode);
            // Robolectric records the permission request as a started activity, and that record
            // must be consumed before the check for Start.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, TestSupport.app().getNextStartedActivity().getAction());
            if (granted) TestSupport.app().grantPermissions(request.requestedPermissions);
            answer(launcher, request);
            // A toast appears only on denial; when permissions are granted there is no toast at
            // all.
            assertEquals(granted ? null : "PERMISSIONS Denied", ShadowToast.getTextOfLatestToast());
            // Nothing has started at 2999 ms, and the next millisecond starts Start, so the delay
            // is exactly 3 s after the answer.
            TestSupport.run(2999);
            assertNull(TestSupport.app().getNextStartedActivity());
            TestSupport.run(1);
            assertEquals(Start.class.getName(), TestSupport.app().getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Two priority entries: the last one's adverts route the splash, once. */
    @Test
    public void severalPriorityEntriesOpenTheNextScreenOnce() throws Exception {
        JSONObject doc = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("stubs.dir", "stubs"), "adver.json")), StandardCharsets.UTF_8));
        // Appends the first priority entry again, so the list holds two identical entries.
        doc.getJSONArray("priority").put(doc.getJSONArray("priority").getJSONObject(0));
        assertEquals(Skipper.class.getName(), splashWith(doc.toString()));
        // Five more seconds must start nothing else, which shows the second entry did not launch
        // another screen.
        TestSupport.run(5000);
        assertNull(TestSupport.app().getNextStartedActivity());
    }

    /** Delivers the permission answer as Android would, from the permissions' current state. */
    private static void answer(Launcher launcher, ShadowActivity.PermissionsRequest request) {
        // Each result comes from checkSelfPermission, so granted permissions report
        // PERMISSION_GRANTED and the rest PERMISSION_DENIED.
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = launcher.checkSelfPermission(request.requestedPermissions[i]);
        }
        launcher.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /**
     * Resets static state, serves the body from a fresh server, and returns the class name of the
     * first screen the splash starts.
     */
    private String splashWith(String body) throws Exception {
        TestSupport.reset();
        Utils.main_api_adver = serve(body);
        Robolectric.buildActivity(Launcher.class).setup();
        return TestSupport.nextStarted().getComponent().getClassName();
    }

    private String serve(String body) throws Exception {
        // Only one server is kept at a time, so the previous one is stopped before a new one
        // starts.
        if (server != null) server.stop(0);
        // Port 0 lets the system pick a free port, which is read back into the returned URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The content length is the UTF-8 byte count, which differs from the string length for
            // non-ASCII bodies.
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/adver";
    }
}
