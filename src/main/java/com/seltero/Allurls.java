package com.seltero;

/**
 * Base address for every request. Endpoint file names are appended straight onto it, so keep the
 * trailing slash.
 */
public class Allurls {

    public static String MainURL = "https://service.example/htp_service/";

}
