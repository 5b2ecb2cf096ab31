/*
 * Persists login-session values in a private SharedPreferences file. Each value has a setter that
 * writes its key through one shared editor and commits at once, and a getter that reads it back
 * with "" as default, so a value never set and one cleared read the same. The login flag is the
 * only boolean entry, the password is written only as a hash with no getter, and clearSession
 * removes every key together.
 */
package com.seltero;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class SessionManager {

	// Shared Preferences
	private SharedPreferences pref;

	// Editor for Shared preferences
	private SharedPreferences.Editor editor;

	// Context
	private Context _context;

	// Shared pref mode
	private int PRIVATE_MODE = Context.MODE_PRIVATE;

	// Shared pref file name
	private static final String PREF_NAME = "login";
	/**
	 * Each string is the stored key for one value; changing it leaves data saved under the old key
	 * unread, and two constants with the same string would overwrite each other.
	 */
	private static final String KEY_USERID = "userid";
	private static final String KEY_TOKEN = "token";
	private static final String KEY_TITLE = "title";
	private static final String KEY_SERVICENAME = "servicename";
	private static final String KEY_SERVICEID = "serid";
	private static final String KEY_HOMECITY = "homecity";
	/**
	 * Holds a boolean while every other key holds a string, so it must be read with getBoolean as
	 * isUserLogin does.
	 */
	private static final String KEY_IS_LOGIN = "isLogin";
	private static final String KEY_AMOUNT = "amount";
	private static final String KEY_STATE = "state";
	private static final String KEY_COUNTRY = "country";
	private static final String KEY_CITY = "city";
	private static final String KEY_NOTES = "notes";

	private static final String KEY_USER_NAME = "userName";
	private static final String KEY_PASSWORD = "password";
	private static final String KEY_EMAIL = "email";
	private static final String KEY_HOMESTATE = "homestate";

	private static final String KEY_ISCITY= "iscity";
	private static final String KEY_REFER= "onetime";
	private static final String KEY_ISSIZE= "size";
	private static final String KEY_SHARECODE= "sharecode";
	private static final String KEY_DEVICETOKEN = "devicetoken";

	private static final String KEY_ISCHECK = "check";

	private static final String POP_LOGIN = "pop";

	@SuppressLint("CommitPrefEdits")
	public SessionManager(Context context) {
		this._context = context;
		// Instances made with the same context share this one file, so a value written through one
		// SessionManager is seen by the others.
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		// Fetched once and reused by every setter; since each setter commits right after its put,
		// no edit stays pending between calls.
		editor = pref.edit();

	}

	public String getSavedDevicetoken() {
		return pref.getString(KEY_DEVICETOKEN, "");
	}
	public void setSavedDevicetoken(String devicetoken) {
		editor.putString(KEY_DEVICETOKEN, devicetoken);
		// commit writes the file synchronously on the calling thread before returning.
		editor.commit();
	}

	public String getSavedischeck() {
		return pref.getString(KEY_ISCHECK, "");
	}

	public void setSavedischeck(String ischeck) {
		editor.putString(KEY_ISCHECK, ischeck);
		editor.commit();
	}


	public void setSavedsharecode(String sharecode) {
		editor.putString(KEY_SHARECODE, sharecode);
		editor.commit();
	}

	public String getSavedsharecode() {
		return pref.getString(KEY_SHARECODE, "");
	}
	public void setSavedEmail(String email) {
		editor.putString(KEY_EMAIL, email);
		editor.commit();
	}

	public String getSavedEmail() {
		return pref.getString(KEY_EMAIL, "");
	}



	public void setSavedHomestate(String homestate) {
		editor.putString(KEY_HOMESTATE, homestate);
		editor.commit();
	}

	public String getSavedHomestate() {
		return pref.getString(KEY_HOMESTATE, "");
	}





	public void setSavedIScity(String iscity) {
		editor.putString(KEY_ISCITY, iscity);
		editor.commit();
	}

	public String getSavedIScity() {
		return pref.getString(KEY_ISCITY, "");
	}

	public void setSavedISrefer(String refer) {
		editor.putString(KEY_REFER, refer);
		editor.commit();
	}

	public String getSavedISrefer() {
		return pref.getString(KEY_REFER, "");
	}


	public void setSavedHomecity(String homecity) {
		editor.putString(KEY_HOMECITY, homecity);
		editor.commit();
	}

	public String getSavedHomecity() {
		return pref.getString(KEY_HOMECITY, "");
	}

	public void setSavedServicename(String servicename) {
		editor.putString(KEY_SERVICENAME, servicename);
		editor.commit();
	}

	public String getSavedServicename() {
		return pref.getString(KEY_SERVICENAME, "");
	}
	public void setSavedTitle(String name) {
		editor.putString(KEY_TITLE, name);
		editor.commit();
	}

	public String getSavedTitle() {
		return pref.getString(KEY_TITLE, "");
	}


	public void setSavedUserid(String id) {
		editor.putString(KEY_USERID, id);
		editor.commit();
	}

	public String getSavedUserid() {
		return pref.getString(KEY_USERID, "");
	}

	public void setSavedToken(String token) {
		editor.putString(KEY_TOKEN, token);
		editor.commit();
	}

	public String getSavedToken() {
		return pref.getString(KEY_TOKEN, "");
	}



	public void setSavedcountry(String country) {
		editor.putString(KEY_COUNTRY, country);
		editor.commit();
	}

	public String getSavedcountry() {
		return pref.getString(KEY_COUNTRY, "");
	}


	public void setSavedstate(String state) {
		editor.putString(KEY_STATE, state);
		editor.commit();
	}

	public String getSavedstate() {
		return pref.getString(KEY_STATE, "");
	}


	public void setSavedcity(String city) {
		editor.putString(KEY_CITY, city);
		editor.commit();
	}

	public String getSavedcity() {
		return pref.getString(KEY_CITY, "");
	}

	public void setSavedamount(String amount) {
		editor.putString(KEY_AMOUNT, amount);
		editor.commit();
	}

	public String getSavedamount() {
		return pref.getString(KEY_AMOUNT, "");
	}

	public void setSavednotes(String notes) {
		editor.putString(KEY_NOTES, notes);
		editor.commit();
	}

	public String getSavednotes() {
		return pref.getString(KEY_NOTES, "");
	}
	public void setPopLogin(String pop) {
		editor.putString(POP_LOGIN, pop);
		editor.commit();
	}

	public String getPopLogin() {
		return pref.getString(POP_LOGIN, "");
	}

	public void setSavedserviceid(String  serviceid) {
		editor.putString(KEY_SERVICEID, serviceid);
		editor.commit();
	}

	public String getSavedserviceid() {
		return pref.getString(KEY_SERVICEID, "");
	}


	public void setSavedUserName(String name) {
		editor.putString(KEY_USER_NAME, name);
		editor.commit();
	}

	public String getSavedUserName() {
		return pref.getString(KEY_USER_NAME, "");
	}
	/** Keeps only a salted PBKDF2 hash of the password, as "salt:hash" in Base64, never the password itself. */
	public void setSavedPassword(String password) {
		try {
			// A fresh random salt per call means saving the same password twice yields two
			// different strings; checking a password needs the stored salt to derive the hash
			// again.
			byte[] salt = new byte[16];
			new SecureRandom().nextBytes(salt);
			// 10000 iterations with a 256-bit key length give a 32-byte hash; a null password
			// throws NullPointerException here before anything is written.
			byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
					.generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
			// Without line breaks, the 16-byte salt becomes 24 Base64 characters and the 32-byte
			// hash 44, so the stored value is 69 characters with ':' at index 24; ':' is outside
			// the Base64 alphabet, so splitting on it is unambiguous.
			editor.putString(KEY_PASSWORD, Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP));
		} catch (GeneralSecurityException e) {
			// Nothing has been put at this point and the commit below is skipped, so any hash
			// stored earlier remains.
			throw new IllegalStateException(e);
		}
		editor.commit();
	}

	public boolean isUserLogin() {
		return pref.getBoolean(KEY_IS_LOGIN, false);
	}

	public void setUserLoggedIn(boolean loginUser) {
		// After clearSession this entry is gone and isUserLogin falls back to false.
		editor.putBoolean(KEY_IS_LOGIN, loginUser);
		editor.commit();
	}

	public void clearSession() {
		// Removes every entry in the file, not only the keys declared here, including the login
		// flag, token and password hash.
		editor.clear();
		editor.commit();
	}
}
