/*
 * Wraps one File for CreatAdapter, which loads it as an image.
 */
package com.landanex.birthdayimagesandtext.wishes.text.adpt;

import java.io.File;

public class Crtin {
    private File file;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
