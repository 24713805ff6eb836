package com.ralrirex.app_advertise.Intertial.constant;

public class Utils {
    /** Ad configuration URL: system property "adver.url", the local stub server by default. */
    public static String main_api_adver = System.getProperty("adver.url", "http://127.0.0.1:8089/adver");
}
