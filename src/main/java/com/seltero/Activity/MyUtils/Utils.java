package com.seltero.Activity.MyUtils;

/**
 * Keys of the "MyPrefsFile" preferences, and the siren flags that RingSetup writes and reads.
 */
public class Utils {
    public static final String USER_ID = "user_id";
    public static final String USER_MOBILE = "user_mobile";
    public static final String USER_EMAIL = "user_email";
    public static final String USER_IMEI_NUMBER = "user_imei_number";
    public static final String SIREN_AUDIO_PATH = "siren_audio_path";

    public static boolean SIREN_SOUND_ON_FF = false;
    public static boolean SIREN_AUDIO_SELECTED = false;
}
