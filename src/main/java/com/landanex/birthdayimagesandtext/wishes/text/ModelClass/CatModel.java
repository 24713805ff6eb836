/*
 * Holds one dashboard category: a name and an int image that RecyclerAdapterCat passes to
 * setImageResource.
 */
package com.landanex.birthdayimagesandtext.wishes.text.ModelClass;

public class CatModel {
    private String name;
    private int image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
