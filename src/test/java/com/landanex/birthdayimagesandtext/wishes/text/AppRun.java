/*
 * Walks the real screen sequence from the splash onward instead of asserting details. It builds
 * each started activity in turn and keeps the newest one in activity, so the loop can tell when
 * Start is the current screen. The loop ends at Start or after 60 seconds of wall time, and a run
 * that never reached Start fails. show writes numbered PNGs, so the files list the screens in the
 * order they appeared.
 */
package com.landanex.birthdayimagesandtext.wishes.text;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.landanex.birthdayimagesandtext.wishes.text.restclass.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

/**
 * The app's start here: opens Launcher under Robolectric with the stub server running, lets the
 * main looper run as a device would, opens each activity the app starts, in turn, and prints and
 * screenshots every screen into target/screens. Run with: mvn test -Dtest=AppRun
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {
    int shot;

    @Test
    public void run() throws Exception {
        StubServer.start();
        Activity activity = Robolectric.buildActivity(Launcher.class).setup().get();
        show(activity);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        long end = System.currentTimeMillis() + 60000;
        boolean reachedStart = false;
        // The loop continues past Start if a later screen replaced it, because the test needs
        // Start to be the latest screen.
        while (System.currentTimeMillis() < end && !(reachedStart && activity instanceof Start)) {
            // Each pass moves the looper clock on 100 ms so delayed splash work can fire. The real
            // sleep gives network threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            Intent next = app.getNextStartedActivity();
            // Intents with no component, such as permission requests, are not screens, so they are
            // skipped.
            if (next == null || next.getComponent() == null) continue;
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            // The extra 500 ms lets the new screen's delayed setup run before it is captured.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            show(activity);
            reachedStart |= activity instanceof Start;
        }
        if (!reachedStart) throw new AssertionError("Start was not reached");
    }

    void show(Activity activity) throws Exception {
        System.out.println("SCREEN " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        // A view that has not been laid out has zero size, and createBitmap rejects zero, so each
        // side is raised to at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Shots are numbered in the order they are taken, so the first Launcher screen becomes
        // 01_Launcher.png.
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d_%s.png", ++shot, activity.getClass().getSimpleName())))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
