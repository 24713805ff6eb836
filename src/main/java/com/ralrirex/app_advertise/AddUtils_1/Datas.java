package com.ralrirex.app_advertise.AddUtils_1;

/**
 * Outcome of the exit question, read by Start.onResume: set when the app is being left.
 */
public class Datas {
    public static boolean is_from_back;
    public static boolean is_from_dialog_back;
}
