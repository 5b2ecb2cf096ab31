package com.seltero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import com.seltero.Activity.HomeActivity;
import com.seltero.Activity.LoginActivity;
import com.seltero.Activity.MyUtils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signUpTwoUsers() throws Exception {
        post("registration.php", "first_name=Asha&last_name=Rao&email=asha%40mail.com&contact=9000000001"
                + "&alt_contact=9000000002&password=secret&unique_code=HTP-A1&referral=");
        post("registration.php", "first_name=Ravi&last_name=Das&email=ravi%40mail.com&contact=9000000003"
                + "&alt_contact=9000000004&password=pass&unique_code=HTP-B2&referral=HTP-A1");
    }

    private LoginActivity logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email_id)).setText(email);
        ((EditText) login.findViewById(R.id.password_id)).setText(password);
        login.findViewById(R.id.btnlogin_id).performClick();
        return login;
    }

    /** Logs the first user in and opens the home screen the log-in screen starts. */
    private HomeActivity logInAndGoHome() throws Exception {
        LoginActivity login = logIn("asha@mail.com", "secret");
        waitFor(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    @Test
    public void logInStoresTheUserForTheOtherScreens() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setImei("356938035643809");
        HomeActivity home = logInAndGoHome();
        assertEquals("Welcome Asha", ShadowToast.getTextOfLatestToast());
        SharedPreferences prefs = app.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        assertEquals("1", prefs.getString(Utils.USER_ID, null));
        assertEquals("356938035643809", prefs.getString(Utils.USER_IMEI_NUMBER, null));

        Fragment sim = open(home, R.id.menu_sim_monitor);
        assertEquals("9000000001", ((TextView) sim.getView().findViewById(R.id.Phone_number)).getText().toString());
        assertEquals("asha@mail.com", ((TextView) sim.getView().findViewById(R.id.email_id)).getText().toString());
    }

    @Test
    public void wrongPasswordIsRefusedAndAnEmptyFieldSendsNothing() throws Exception {
        LoginActivity login = logIn("asha@mail.com", "wrong");
        waitFor(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        answerNotFound();
        login = logIn("asha@mail.com", "secret");
        waitFor(() -> "Log in failed, please try again".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        ShadowToast.reset();
        login = logIn("asha@mail.com", " ");
        assertNotNull(((EditText) login.findViewById(R.id.password_id)).getError());
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void shareSendsTheUsersCode() throws Exception {
        Fragment share = open(logInAndGoHome(), R.id.menu_share);
        share.getView().findViewById(R.id.btnshare).performClick();
        Intent chooser = shadowOf(share.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("HTP\nHTP-A1\n"));
        assertTrue(text, text.contains("?Intro=HTP-A1\n"));
    }

    @Test
    public void profileShowsTheUserAndStoresAnEdit() throws Exception {
        HomeActivity home = logInAndGoHome();
        Fragment profile = open(home, R.id.menu_profile);
        EditText firstName = profile.getView().findViewById(R.id.firstname_id);
        waitFor(() -> firstName.getText().length() > 0);
        assertEquals("Asha", firstName.getText().toString());
        assertEquals("Rao", ((EditText) profile.getView().findViewById(R.id.lastname_id)).getText().toString());
        assertEquals("9000000002", ((EditText) profile.getView().findViewById(R.id.altcontact_id)).getText().toString());
        assertEquals("1", ((EditText) profile.getView().findViewById(R.id.referral_id)).getText().toString());
        assertEquals("HTP-A1", ((TextView) profile.getView().findViewById(R.id.identification_id)).getText().toString());

        firstName.setText("Asha K");
        profile.getView().findViewById(R.id.btnregistration_id).performClick();
        waitFor(() -> "Profile updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Asha K", server.users.get("1").get("first_name"));
        assertEquals("secret", server.users.get("1").get("password"));
    }

    @Test
    public void profileSurvivesAServerErrorAndLeavingDuringAnUpdate() throws Exception {
        HomeActivity home = logInAndGoHome();
        String working = Allurls.MainURL;
        answerNotFound();
        Fragment profile = open(home, R.id.menu_profile);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", ((EditText) profile.getView().findViewById(R.id.firstname_id)).getText().toString());
        profile.getView().findViewById(R.id.btnregistration_id).performClick();
        waitFor(() -> "Profile update failed".equals(ShadowToast.getTextOfLatestToast()));

        Allurls.MainURL = working;
        profile = open(home, R.id.menu_profile);
        EditText firstName = profile.getView().findViewById(R.id.firstname_id);
        waitFor(() -> firstName.getText().length() > 0);
        firstName.setText("Asha K");
        profile.getView().findViewById(R.id.btnregistration_id).performClick();
        open(home, R.id.menu_sim_monitor);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Asha K", server.users.get("1").get("first_name"));
    }

    @Test
    public void profileOfflineToastsNoInternet() throws Exception {
        HomeActivity home = logInAndGoHome();
        goOffline();
        open(home, R.id.menu_profile);
        assertEquals("No Internet Found!", ShadowToast.getTextOfLatestToast());
    }
}
