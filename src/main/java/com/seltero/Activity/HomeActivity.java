package com.seltero.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.seltero.Activity.MyUtils.Utils;
import com.seltero.Antivirus_Fragment;
import com.seltero.Button_optimization_Fragment;
import com.seltero.Demo;
import com.seltero.Fragment_Notification;
import com.seltero.Fragment_Notification_null;
import com.seltero.Fragment_Share;
import com.seltero.R;
import com.seltero.ScreenObserver;

/**
 * Home screen: holds frame_container, opens each screen from the options menu, and sends the
 * last known location to the server whenever the screen state changes.
 */
public class HomeActivity extends AppCompatActivity implements ScreenObserver.ScreenStateListener {
    ScreenObserver screenObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        if (savedInstanceState == null) {
            loadFragment(new Fragment_Notification_null());
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
        screenObserver = new ScreenObserver(this);
        screenObserver.requestScreenStateUpdate(this);
    }

    @Override
    protected void onDestroy() {
        screenObserver.stopScreenStateUpdate();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_profile:
                return loadFragment(new ProfileFragment());
            case R.id.menu_sim_monitor:
                return loadFragment(new SIMMonitor());
            case R.id.menu_siren:
                return loadFragment(new RingSetup());
            case R.id.menu_antivirus:
                return loadFragment(new Antivirus_Fragment());
            case R.id.menu_battery:
                return loadFragment(new Button_optimization_Fragment());
            case R.id.menu_notifications:
                return loadFragment(new Fragment_Notification());
            case R.id.menu_share:
                return loadFragment(new Fragment_Share());
            case R.id.menu_imei:
                startActivity(new Intent(this, Demo.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
        return true;
    }

    @Override
    public void onScreenOn() {
        sendLastLocation();
    }

    @Override
    public void onScreenOff() {
        sendLastLocation();
    }

    @Override
    public void onUserPresent() {
        sendLastLocation();
    }

    /** Sends the last known GPS fix with the stored user id and IMEI; without one, nothing is sent. */
    private void sendLastLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location location = ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location != null) {
            SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            new SendLocationToServer().sendLocation(sharedPreferences.getString(Utils.USER_ID, null),
                    sharedPreferences.getString(Utils.USER_IMEI_NUMBER, null),
                    String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
        }
    }
}
