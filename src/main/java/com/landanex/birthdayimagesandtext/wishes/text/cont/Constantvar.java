package com.landanex.birthdayimagesandtext.wishes.text.cont;

/**
 * Values handed from one screen to the next.
 */
public class Constantvar {
    public static String type = "";
    public static String cat = "";
    public static String img = "";
    public static String name = "";
}
