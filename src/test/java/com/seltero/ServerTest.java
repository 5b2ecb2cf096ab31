package com.seltero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.seltero.Activity.HomeActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubs.HtpServer;

/** Starts a fresh server stand-in on a free port for each test and points the app at it. */
public abstract class ServerTest {
    protected HtpServer server;

    @Before
    public void startServer() throws Exception {
        server = new HtpServer(0);
        Allurls.MainURL = "http://127.0.0.1:" + server.port() + "/htp_service/";
    }

    /** Points the app at a path that the stand-in answers with 404 Not Found. */
    protected void answerNotFound() {
        Allurls.MainURL = "http://127.0.0.1:" + server.port() + "/missing/";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Posts a form to the stand-in, as an operator or another phone would. */
    protected void post(String endpoint, String form) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(Allurls.MainURL + endpoint).openConnection();
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, conn.getResponseCode());
        conn.getInputStream().close();
    }

    /** Runs the main looper until the condition holds, for answers that arrive on other threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.sleep(5)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Picks a home menu item and returns the screen it puts in frame_container. */
    protected static Fragment open(HomeActivity home, int menuId) {
        home.onOptionsItemSelected(new RoboMenuItem(menuId));
        return shown(home);
    }

    protected static Fragment shown(HomeActivity home) {
        home.getSupportFragmentManager().executePendingTransactions();
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    protected static void goOffline() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.DISCONNECTED));
    }
}
