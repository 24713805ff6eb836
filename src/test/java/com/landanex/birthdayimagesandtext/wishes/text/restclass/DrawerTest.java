/*
 * Robolectric tests of DashActivityBoard's navigation drawer. Each item is selected by passing its
 * menu item to onNavigationItemSelected, as a tap would, and the test then checks the started
 * intent or the dialog. Rate opens the store link, or the web page when only a browser resolves.
 * Share wraps a plain-text send in a chooser. The language item shows PopUpClick's dialog, whose
 * choice AppPrefs keeps and the restarted dashboard displays. The three text-page items open
 * AboutActivity and its two subclasses, and the up arrow closes each page.
 */
package com.landanex.birthdayimagesandtext.wishes.text.restclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.landanex.birthdayimagesandtext.wishes.text.R;
import com.landanex.birthdayimagesandtext.wishes.text.TestSupport;
import com.landanex.birthdayimagesandtext.wishes.text.cont.Constantvar;
import com.ralrirex.app_advertise.openMenu.AboutActivity;
import com.ralrirex.app_advertise.openMenu.AppPrefs;
import com.ralrirex.app_advertise.openMenu.DisclaimerActivity;
import com.ralrirex.app_advertise.openMenu.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

/** The drawer of the dashboard, the language choice and the text pages. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * Resets the shared static state before building the dashboard, so each test starts from the
     * same state.
     */
    static DashActivityBoard dash() {
        TestSupport.reset();
        return Robolectric.buildActivity(DashActivityBoard.class).setup().get();
    }

    /**
     * Calls the activity's own drawer listener directly, without opening the drawer.
     */
    static void select(BactDet a, int id) {
        a.onNavigationItemSelected(((NavigationView) a.findViewById(R.id.nav_view)).getMenu().findItem(id));
    }

    @Test
    public void drawerRatesSharesOffersLanguagesAndReopensDashboard() throws Exception {
        DashActivityBoard a = dash();
        select(a, R.id.nav_rate);
        assertEquals("market://details?id=" + a.getPackageName(), TestSupport.app().getNextStartedActivity().getDataString());
        select(a, R.id.text_share);
        Intent chooser = TestSupport.app().getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends with the store path of this package, so the link points at this
        // app.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + a.getPackageName()));
        select(a, R.id.btn_changelanguage);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // Cleared here so the check below shows that choosing the dashboard item sets it again.
        Constantvar.type = "";
        select(a, R.id.nav_dashboard);
        assertTrue(a.isFinishing());
        assertEquals(DashActivityBoard.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertEquals("WishesImage", Constantvar.type);
    }

    @Test
    public void rateOpensWebPageWithoutStoreApp() {
        DashActivityBoard a = dash();
        // Only this web intent is given a handler. With activity checks on, the store intent
        // cannot start, and rate has to fall back to this URL.
        String web = "http://play.google.com/store/apps/details?id=" + a.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        TestSupport.app().checkActivities(true);
        select(a, R.id.nav_rate);
        assertEquals(web, TestSupport.app().getNextStartedActivity().getDataString());
    }

    @Test
    public void menuPagesShowTheirTextAndCloseOnBackArrow() throws Exception {
        DashActivityBoard a = dash();
        // Each row pairs a drawer item with the string its page must show, and types lists the
        // expected activities in the same order.
        int[][] pages = {{R.id.nav_about, R.string.page_about}, {R.id.nav_privacy, R.string.page_privacy}, {R.id.text_disclaim, R.string.page_disclaimer}};
        Class<?>[] types = {AboutActivity.class, PrivacyPolicyActivity.class, DisclaimerActivity.class};
        for (int i = 0; i < 3; i++) {
            select(a, pages[i][0]);
            Intent next = TestSupport.nextStarted();
            assertEquals(types[i].getName(), next.getComponent().getClassName());
            AppCompatActivity page = TestSupport.open(next);
            assertEquals(page.getString(pages[i][1]), ((TextView) page.findViewById(R.id.txt_page)).getText().toString());
            // The up arrow reaches onSupportNavigateUp, which finishes the page.
            shadowOf(page).clickMenuItem(android.R.id.home);
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void chosenLanguageIsKeptAndAppliedToTheRestartedScreen() throws Exception {
        // Choosing a language changes the JVM default locale, so the original is restored to keep
        // later tests unaffected.
        Locale before = Locale.getDefault();
        try {
            DashActivityBoard a = dash();
            select(a, R.id.btn_changelanguage);
            ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // Row 1 corresponds to "hi" in PopUpClick's codes, so clicking it saves the Hindi code
            // and restarts the dashboard.
            list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
            assertEquals("hi", new AppPrefs(a).getLanguage());
            assertTrue(a.isFinishing());
            // The restarted dashboard applies the saved code before inflating, so both its tiles
            // and its menu titles come from the Hindi strings.
            DashActivityBoard b = TestSupport.open(TestSupport.nextStarted());
            RecyclerView tiles = b.findViewById(R.id.recyclerCat);
            assertEquals("जन्मदिन", ((TextView) tiles.getChildAt(0).findViewById(R.id.txt_cat)).getText().toString());
            assertEquals("डैशबोर्ड", ((NavigationView) b.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_dashboard).getTitle().toString());
        } finally {
            Locale.setDefault(before);
        }
    }
}
