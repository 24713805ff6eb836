/*
 * Robolectric tests for the wish list screens. Each screen loads the items of Constantvar.cat into
 * rec_all_birthday and caches them in default shared preferences under its own key.
 * showsItsCategory clicks a menu tile and opens the started screen, then waits until the grid
 * holds one item per stub png of that category. It then taps the first item and checks that it
 * sets Constantvar.img and name and starts the share screen. Other tests cover the offline alert
 * with the cached list, a server list kept for a later offline visit, an unreachable server and a
 * reply without data; any test that changes wishes.url restores it in finally.
 */
package com.landanex.birthdayimagesandtext.wishes.text.restclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.landanex.birthdayimagesandtext.wishes.text.ModelClass.SubCatModel;
import com.landanex.birthdayimagesandtext.wishes.text.R;
import com.landanex.birthdayimagesandtext.wishes.text.TestSupport;
import com.landanex.birthdayimagesandtext.wishes.text.cont.Constantvar;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;

/** The 22 wish lists, their cached list offline and a server answer without "data". */
@RunWith(RobolectricTestRunner.class)
public class WishListTest {

    @Test
    public void everyListShowsItsCategoryAndATapOpensTheShare() throws Exception {
        TestSupport.reset();
        // Only dashboard tiles 0 and 1 open lists; tiles 2 and 3 are menus, whose own tiles are
        // walked below.
        RecyclerView tiles = Robolectric.buildActivity(DashActivityBoard.class).setup().get().findViewById(R.id.recyclerCat);
        showsItsCategory(tiles.getChildAt(0));
        showsItsCategory(tiles.getChildAt(1));
        Activity love = Robolectric.buildActivity(LoveActivityBirthdayWishes.class).setup().get();
        for (int id : MenusTest.LOVE) showsItsCategory(love.findViewById(id));
        Activity family = Robolectric.buildActivity(FamilyActivityBirthday.class).setup().get();
        for (int id : MenusTest.FAMILY) showsItsCategory(family.findViewById(id));
    }

    static void showsItsCategory(View tile) throws Exception {
        tile.performClick();
        // Read right after the click, because the tile has just set the category the list screen
        // loads.
        String cat = Constantvar.cat;
        // TestSupport.open turns the started intent into a running activity, so the grid comes
        // from the screen the tile actually launched.
        RecyclerView grid = TestSupport.open(TestSupport.nextStarted()).findViewById(R.id.rec_all_birthday);
        // The expected count is one item per png in stubs/wishes/<cat>; other files in that folder
        // are ignored.
        int pngs = new File("stubs/wishes/" + cat).list((d, n) -> n.endsWith(".png")).length;
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == pngs);
        tap(grid);
        // The URL doubles as the failure message; it must end in images/<cat>/<name>.png, tying
        // the category and Constantvar.name to the tapped image.
        assertTrue(Constantvar.img, Constantvar.img.endsWith("/images/" + cat + "/" + Constantvar.name + ".png"));
        assertEquals(BirthdayWishesActivityShare.class.getName(), MenusTest.started());
    }

    /**
     * A RecyclerView creates its child views only during layout, so the grid is measured and laid
     * out at 720 by 1280 before child 0 exists to click.
     */
    static void tap(RecyclerView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        grid.getChildAt(0).performClick();
    }

    @Test
    public void offlineShowsAlertAndTheCachedList() throws Exception {
        TestSupport.reset();
        TestSupport.offline();
        SubCatModel m = new SubCatModel();
        m.setImage("http://127.0.0.1/images/other/cached.png");
        m.setName("cached");
        // Three copies of one entry are stored as a Gson list under ARRAY_All, the key the
        // all-wishes screen caches under, so offline it must show exactly 3 items.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("ARRAY_All", new Gson().toJson(Arrays.asList(m, m, m))).commit();
        // Set by hand because no menu click comes before this screen.
        Constantvar.cat = "other";
        RecyclerView grid = Robolectric.buildActivity(BrthActDet.class).setup().get().findViewById(R.id.rec_all_birthday);
        // Offline, the screen must raise an alert dialog and still fill the grid from the cache.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(3, grid.getAdapter().getItemCount());
        tap(grid);
        // The name comes from the cached entry, proving the tap used the cached list.
        assertEquals("cached", Constantvar.name);
        assertEquals(BirthdayWishesActivityShare.class.getName(), MenusTest.started());
    }

    @Test
    public void listFromTheServerIsShownOnTheNextVisitOffline() throws Exception {
        TestSupport.reset();
        Constantvar.cat = "wife";
        RecyclerView online = Robolectric.buildActivity(WifeActivityBirthday.class).setup().get().findViewById(R.id.rec_all_birthday);
        int pngs = new File("stubs/wishes/wife").list((d, n) -> n.endsWith(".png")).length;
        // The online visit must finish loading, and so caching, before the test goes offline.
        TestSupport.waitFor(() -> online.getAdapter().getItemCount() == pngs);
        TestSupport.offline();
        RecyclerView offline = Robolectric.buildActivity(WifeActivityBirthday.class).setup().get().findViewById(R.id.rec_all_birthday);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The offline visit shows the same count the server gave, read back from the cache.
        assertEquals(pngs, offline.getAdapter().getItemCount());
        tap(offline);
        assertTrue(Constantvar.img, Constantvar.img.endsWith("/images/wife/" + Constantvar.name + ".png"));
    }

    /**
     * Pairs each list screen with the preference key it caches under: classes at even indexes and
     * keys at odd ones, so the loop steps by 2.
     */
    static final Object[] CACHES = {AuntActDet.class, "ARRAY_AUNTY", BroActivityinLaw.class, "ARRAY_BROTHERLAW",
            BrotherActivityBirthday.class, "ARRAY_BROTHER", BrthActDet.class, "ARRAY_All", DaughterActivityBirthday.class, "ARRAY_DAUGHTER",
            FatherActivityBirthday.class, "ARRAY_FATHER", FatherActivityLawBirthday.class, "ARRAY_FATHERLAW", FianceActivityBirthday.class, "ARRAY_FIANCE",
            FianceeActivityBirthday.class, "ARRAY_FIANCEE", FriendsActivity.class, "ARRAY_FRIEND", GrandActivityMomBirthday.class, "ARRAY_GRANDMOTHER",
            GrandPaaActivityBirthday.class, "ARRAY_GRANDFATHER", HusbandActivityBirthday.class, "ARRAY_HUSBAND", MotherActivityBirthday.class, "ARRAY_MOTHER",
            MotherActivityinLawBirthday.class, "ARRAY_MOTHERLAW", NephewActivityBirthday.class, "ARRAY_NEPHEW", NieceActivityBirthday.class, "ARRAY_NIECE",
            SisterActivityBirthday.class, "ARRAY_SISTER", SisterActivityInLawBirthday.class, "ARRAY_SISTERLAW", SonActivityBirthday.class, "ARRAY_SON",
            UncleActivityBirthday.class, "ARRAY_UNCLE", WifeActivityBirthday.class, "ARRAY_WIFE"};

    /** Online with the wishes server unreachable: every list keeps its cached list on show and says why. */
    @Test
    @SuppressWarnings("unchecked")
    public void failedRequestKeepsTheCachedListAndShowsToast() throws Exception {
        TestSupport.reset();
        SubCatModel m = new SubCatModel();
        m.setImage("http://127.0.0.1/images/other/cached.png");
        m.setName("cached");
        // The earlier value is kept so the finally block can put it back for later tests.
        String url = System.getProperty("wishes.url");
        // Binding port 0 and closing the socket at once yields a port where nothing listens, so
        // every request to it fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("wishes.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        try {
            for (int i = 0; i < CACHES.length; i += 2) {
                // Each screen's own key is seeded with two entries, then ShadowToast is reset so
                // the wait only sees this screen's toast.
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                        .putString((String) CACHES[i + 1], new Gson().toJson(Arrays.asList(m, m))).commit();
                ShadowToast.reset();
                Activity screen = Robolectric.buildActivity((Class<? extends Activity>) CACHES[i]).setup().get();
                RecyclerView grid = screen.findViewById(R.id.rec_all_birthday);
                TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
                // The class name is the failure message, naming the screen whose cached list went
                // missing.
                assertEquals(CACHES[i].toString(), 2, grid.getAdapter().getItemCount());
                // Blanked so the check after the tap proves this screen's cached item set the
                // name.
                Constantvar.name = "";
                tap(grid);
                assertEquals("cached", Constantvar.name);
            }
        } finally {
            if (url == null) System.clearProperty("wishes.url"); else System.setProperty("wishes.url", url);
        }
    }

    @Test
    public void answerWithoutDataShowsToast() throws Exception {
        TestSupport.reset();
        // Port 0 picks a free port; a backlog of 0 leaves the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Answers 200 with a JSON object that has an items array but no data field.
        server.createContext("/wishes", ex -> {
            byte[] body = "{\"items\":[]}".getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        String url = System.getProperty("wishes.url");
        System.setProperty("wishes.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            Constantvar.cat = "other";
            Robolectric.buildActivity(BrthActDet.class).setup();
            TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            // Only checks that the toast mentions data, not its exact wording.
            assertTrue(ShadowToast.getTextOfLatestToast().contains("data"));
        } finally {
            if (url == null) System.clearProperty("wishes.url"); else System.setProperty("wishes.url", url);
            // Stops the server without waiting for open exchanges.
            server.stop(0);
        }
    }
}
