/*
 * Robolectric tests that click every category tile on the dashboard, love and family menus. Each
 * click must start the expected screen and leave the expected category string in the static
 * Constantvar.cat. Each test first calls TestSupport.reset and then drives one menu activity. The
 * started helper reads the next launch that TestSupport recorded. The LOVE and FAMILY id arrays
 * are index-aligned with the category strings and target classes handed to check, and WishListTest
 * walks the same arrays.
 */
package com.landanex.birthdayimagesandtext.wishes.text.restclass;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.landanex.birthdayimagesandtext.wishes.text.R;
import com.landanex.birthdayimagesandtext.wishes.text.TestSupport;
import com.landanex.birthdayimagesandtext.wishes.text.cont.Constantvar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dashboard, love and family tiles open their screens with their category. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    /**
     * The tile order here sets the order of the categories and target screens passed alongside it.
     */
    static final int[] LOVE = {R.id.ll_fiance, R.id.ll_fiancee, R.id.ll_husband, R.id.ll_wife};
    static final int[] FAMILY = {R.id.ll_sister, R.id.ll_sister_in_law, R.id.ll_brother, R.id.ll_brother_in_law,
            R.id.ll_mother, R.id.ll_father, R.id.ll_mother_in_law, R.id.ll_father_in_law, R.id.ll_daughter, R.id.ll_son,
            R.id.ll_nephew, R.id.ll_niece, R.id.ll_aunty, R.id.ll_uncle, R.id.ll_grand_mother, R.id.ll_grand_father};

    /**
     * Each call takes the next recorded launch, so every click must be matched by exactly one
     * call.
     */
    static String started() throws Exception {
        return TestSupport.nextStarted().getComponent().getClassName();
    }

    @Test
    public void dashboardTilesOpenTheFourCategories() throws Exception {
        TestSupport.reset();
        RecyclerView tiles = Robolectric.buildActivity(DashActivityBoard.class).setup().get().findViewById(R.id.recyclerCat);
        Class<?>[] to = {BrthActDet.class, FriendsActivity.class, LoveActivityBirthdayWishes.class, FamilyActivityBirthday.class};
        // Only the first two dashboard tiles set a category; tiles 2 and 3 open the love and
        // family menus, so the category check stops at index 1.
        String[] cats = {"other", "friend"};
        assertEquals(4, tiles.getChildCount());
        for (int i = 0; i < 4; i++) {
            // Blanked before each click so the assertion proves this click set the category, not
            // an earlier one.
            Constantvar.cat = "";
            tiles.getChildAt(i).performClick();
            assertEquals(to[i].getName(), started());
            if (i < 2) assertEquals(cats[i], Constantvar.cat);
        }
    }

    @Test
    public void loveMenuOpensItsFourScreens() throws Exception {
        check(LoveActivityBirthdayWishes.class, LOVE, new String[]{"fiance", "fiancee", "husband", "wife"},
                FianceActivityBirthday.class, FianceeActivityBirthday.class, HusbandActivityBirthday.class, WifeActivityBirthday.class);
    }

    @Test
    public void familyMenuOpensItsSixteenScreens() throws Exception {
        check(FamilyActivityBirthday.class, FAMILY, new String[]{"sister", "sister-in-law", "brother", "brother_in_law",
                        "mom", "father", "mother-in-law", "father-in-law", "daughter", "son", "nephew", "niece", "aunt", "uncle", "grand_mom", "grandpaa"},
                SisterActivityBirthday.class, SisterActivityInLawBirthday.class, BrotherActivityBirthday.class, BroActivityinLaw.class,
                MotherActivityBirthday.class, FatherActivityBirthday.class, MotherActivityinLawBirthday.class, FatherActivityLawBirthday.class,
                DaughterActivityBirthday.class, SonActivityBirthday.class, NephewActivityBirthday.class, NieceActivityBirthday.class,
                AuntActDet.class, UncleActivityBirthday.class, GrandActivityMomBirthday.class, GrandPaaActivityBirthday.class);
    }

    /**
     * ids, cats and to must line up index by index and be equally long; for example FAMILY[4] is
     * ll_mother, which must set "mom" and start MotherActivityBirthday.
     */
    static void check(Class<? extends Activity> menu, int[] ids, String[] cats, Class<?>... to) throws Exception {
        TestSupport.reset();
        Activity a = Robolectric.buildActivity(menu).setup().get();
        for (int i = 0; i < ids.length; i++) {
            // Cleared each round, as in the dashboard test, so a stale value from the previous
            // tile cannot pass.
            Constantvar.cat = "";
            a.findViewById(ids[i]).performClick();
            assertEquals(to[i].getName(), started());
            assertEquals(cats[i], Constantvar.cat);
        }
    }
}
