package com.seltero;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

import stubs.HtpServer;

/** Starts a fresh server stand-in on a free port for each test and points the app at it. */
public abstract class ServerTest {
    protected HtpServer server;

    @Before
    public void startServer() throws Exception {
        server = new HtpServer(0);
        Allurls.MainURL = "http://127.0.0.1:" + server.port() + "/htp_service/";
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
        assertTrue(conn.getResponseCode() == 200);
        conn.getInputStream().close();
    }

    /** Runs the main looper until the condition holds, for answers that arrive on other threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.sleep(5)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
