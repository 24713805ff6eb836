/*
 * Holds one wish item: image is a String that BirthdayAll gives to Glide to load, and name is only
 * stored.
 */
package com.landanex.birthdayimagesandtext.wishes.text.ModelClass;

public class SubCatModel {
    private String image;
    private String name;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
