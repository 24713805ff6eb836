/*
 * Robolectric tests for the share screen's save-and-share buttons. share() resets state and points
 * Constantvar.name and Constantvar.img at a stub image on the wishes server. It then grants the
 * requested permissions and builds the screen. The first test uses a loopback socket to cut a
 * download short, then taps the WhatsApp, Instagram and Facebook buttons and checks each chooser
 * and the saved file. The second test checks that a tap without permissions only asks for them.
 */
package com.landanex.birthdayimagesandtext.wishes.text.restclass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.landanex.birthdayimagesandtext.wishes.text.R;
import com.landanex.birthdayimagesandtext.wishes.text.TestSupport;
import com.landanex.birthdayimagesandtext.wishes.text.cont.Constantvar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

/** The share screen saves the image once and shares it to one app. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * The first stub file gives both the expected saved file name and the path requested from the
     * server.
     */
    File png = new File("stubs/wishes/other").listFiles()[0];

    BirthdayWishesActivityShare share(String... granted) {
        TestSupport.reset();
        Constantvar.name = png.getName().replace(".png", "");
        // A local default address is used when the wishes.url system property is unset.
        Constantvar.img = System.getProperty("wishes.url", "http://127.0.0.1:8089/") + "images/other/" + png.getName();
        TestSupport.app().grantPermissions(granted);
        return Robolectric.buildActivity(BirthdayWishesActivityShare.class).setup().get();
    }

    @Test
    public void buttonsSaveTheImageOnceAndShareItToTheirApp() throws Exception {
        BirthdayWishesActivityShare a = share(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File saved = new File(Environment.getExternalStorageDirectory(), a.getString(R.string.folder) + "/" + Constantvar.name + ".png");
        // A download cut off midway is not shared, says so, and leaves no file that a later tap would share.
        String img = Constantvar.img;
        // Port 0 picks any free loopback port; leaving the try block closes the socket, which
        // makes accept throw and ends the serving thread.
        try (ServerSocket cut = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                while (true) {
                    try (Socket s = cut.accept()) {
                        // Declares chunked encoding, sends one 5-byte chunk and closes without the
                        // terminating zero-length chunk, so the client reads a truncated body.
                        s.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n5\r\nhello\r\n".getBytes());
                    } catch (IOException closed) {
                        return;
                    }
                }
            }).start();
            Constantvar.img = "http://127.0.0.1:" + cut.getLocalPort() + "/images/other/" + png.getName();
            a.findViewById(R.id.ivWhatsapp).performClick();
            // The toast is the only signal that the failed download has finished, so the test
            // waits for it before checking.
            TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        }
        assertNull(TestSupport.app().getNextStartedActivity());
        assertFalse(saved.exists());
        // Restores the stub-server URL so the following taps download the real image.
        Constantvar.img = img;
        int[] buttons = {R.id.ivWhatsapp, R.id.ivInsta, R.id.ivFb};
        String[] apps = {"com.whatsapp", "com.instagram.android", "com.facebook.katana"};
        for (int i = 0; i < 3; i++) {
            a.findViewById(buttons[i]).performClick();
            TestSupport.waitFor(() -> TestSupport.app().peekNextStartedActivity() != null);
            Intent chooser = TestSupport.app().getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(apps[i], send.getPackage());
            assertEquals(a.getPackageName() + ".provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
            // The first tap must save the stub bytes unchanged; overwriting the file with "kept"
            // and finding it intact after the next two taps shows they reuse the saved file
            // instead of downloading again.
            if (i == 0) {
                assertArrayEquals(Files.readAllBytes(png.toPath()), Files.readAllBytes(saved.toPath()));
                Files.write(saved.toPath(), "kept".getBytes());
            }
        }
        assertEquals("kept", new String(Files.readAllBytes(saved.toPath())));
        // With activity checking on, Robolectric throws when no activity resolves an intent, so
        // the WhatsApp share finds no app and the screen shows its not-installed toast.
        TestSupport.app().checkActivities(true);
        a.findViewById(R.id.ivWhatsapp).performClick();
        TestSupport.waitFor(() -> "WhatsApp have not been installed.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutPermissionsATapAsksAndSavesNothing() throws Exception {
        BirthdayWishesActivityShare a = share();
        a.findViewById(R.id.ivFb).performClick();
        // The tap must end in a permission request with code 102 instead of a save.
        assertEquals(102, shadowOf(a).getLastRequestedPermission().requestCode);
        // Runs the looper for a second so any save that might follow has time to happen before the
        // folder is checked.
        TestSupport.run(1000);
        assertFalse(new File(Environment.getExternalStorageDirectory(), a.getString(R.string.folder)).exists());
    }
}
