/*
 * Robolectric test of the creations screen, built once before and once after images are saved to
 * its folder. The first screen, with nothing saved, must show the no-data text. The second must
 * hide that text and list one item for each of the three copied files. The folder is the
 * R.string.folder directory on external storage, the same place ShareTest expects the saved image.
 */
package com.landanex.birthdayimagesandtext.wishes.text.restclass;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landanex.birthdayimagesandtext.wishes.text.R;
import com.landanex.birthdayimagesandtext.wishes.text.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** My creations lists every saved file, or says there is none. */
@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {

    @Test
    public void creationsShowEverySavedFileOrTheNoDataText() throws Exception {
        TestSupport.reset();
        MyActivityCreation empty = Robolectric.buildActivity(MyActivityCreation.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txt_no_data).getVisibility());
        // The folder is created only after the empty check, so the first screen sees no files at
        // all.
        File dir = new File(Environment.getExternalStorageDirectory(), empty.getString(R.string.folder));
        dir.mkdirs();
        // Any stub image serves; the three copies differ only by name.
        File png = new File("stubs/wishes/other").listFiles()[0];
        for (String name : new String[]{"a.png", "b.png", "c.png"}) Files.copy(png.toPath(), new File(dir, name).toPath());
        // A fresh activity is built so setup reads the folder again, now with three files in it.
        MyActivityCreation full = Robolectric.buildActivity(MyActivityCreation.class).setup().get();
        assertEquals(View.GONE, full.findViewById(R.id.txt_no_data).getVisibility());
        assertEquals(3, ((RecyclerView) full.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
