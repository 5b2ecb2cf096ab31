package com.seltero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seltero.Activity.HomeActivity;
import com.seltero.Activity.MyUtils.Utils;
import com.seltero.Activity.ProfileFragment;
import com.seltero.Activity.RingSetup;
import com.seltero.Activity.SIMMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void menuOpensEveryScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(shown(home) instanceof Fragment_Notification_null);
        int[] items = {R.id.menu_profile, R.id.menu_sim_monitor, R.id.menu_siren, R.id.menu_antivirus,
                R.id.menu_battery, R.id.menu_notifications, R.id.menu_share};
        Class<?>[] screens = {ProfileFragment.class, SIMMonitor.class, RingSetup.class, Antivirus_Fragment.class,
                Button_optimization_Fragment.class, Fragment_Notification.class, Fragment_Share.class};
        for (int i = 0; i < items.length; i++) {
            assertEquals(screens[i], open(home, items[i]).getClass());
        }
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menu_imei));
        assertEquals(Demo.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scanReachesAHundredPercent() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        open(home, R.id.menu_antivirus).getView().findViewById(R.id.button).performClick();
        home.onBackPressed();
        shown(home).getView().findViewById(R.id.button).performClick();
        TextView message = shown(home).getView().findViewById(R.id.TextView_antimsg);
        waitFor(() -> message.getText().length() > 0);
        assertEquals("No threats detected !", message.getText().toString());
        assertEquals(100, ((ProgressBar) shown(home).getView().findViewById(R.id.progressBar)).getProgress());
        home.onBackPressed();
        assertTrue(shown(home) instanceof Antivirus_Fragment);
    }

    @Test
    public void batteryScreenShowsTheLevel() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (int level : new int[]{42, 7}) {
            app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                    .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
            open(home, R.id.menu_battery).getView().findViewById(R.id.button_optimize).performClick();
            assertTrue(shown(home) instanceof Optimization_battery_Fragment);
            assertEquals(level, ((ProgressBar) shown(home).getView().findViewById(R.id.battery_progress)).getProgress());
            assertEquals(level + " %", ((TextView) shown(home).getView().findViewById(R.id.battery_level)).getText().toString());
            home.onBackPressed();
            assertTrue(shown(home) instanceof Button_optimization_Fragment);
        }
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    @Test
    public void screenStateSendsTheLastKnownLocation() throws Exception {
        app.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit()
                .putString(Utils.USER_ID, "7").putString(Utils.USER_IMEI_NUMBER, "356938035643809").commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(12.97, 77.59));

        Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> server.locations.containsKey("7"));
        Map<String, String> stored = server.locations.get("7");
        assertEquals("356938035643809", stored.get("imei"));
        assertEquals("12.97", stored.get("latitude"));
        assertEquals("77.59", stored.get("longitude"));

        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(28.61, 77.2));
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        waitFor(() -> "28.61".equals(server.locations.get("7").get("latitude")));
        assertEquals("77.2", server.locations.get("7").get("longitude"));

        answerNotFound();
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        waitFor(() -> !ShadowLog.getLogsForTag("LOCATION FAILED").isEmpty());
    }

    @Test
    public void demoShowsTheImeiOnlyWithThePermission() {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setImei("356938035643809");
        Demo demo = Robolectric.buildActivity(Demo.class).setup().get();
        TextView imei = demo.findViewById(R.id.textView1);
        demo.findViewById(R.id.button1).performClick();
        assertEquals("", imei.getText().toString());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        demo.findViewById(R.id.button1).performClick();
        assertEquals("356938035643809", imei.getText().toString());
    }
}
