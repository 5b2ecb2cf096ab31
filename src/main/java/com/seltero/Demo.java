package com.seltero;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Demo extends Activity {

    TextView imei_number ;
    Button get_imei ;
    String IMEI_Number_Holder  ;
    TelephonyManager telephonyManager;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);

        imei_number = (TextView)findViewById(R.id.textView1);
        get_imei = (Button)findViewById(R.id.button1);

        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        get_imei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without READ_PHONE_STATE the tap does nothing. The permission prompt itself
                // comes from onResume.
                if (ActivityCompat.checkSelfPermission(Demo.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

                    return;
                }

                // getImei() exists only from API 26 (O). Older releases fall back to
                // getDeviceId().
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                {
                    IMEI_Number_Holder = telephonyManager.getImei();
                }
                else
                {
                    IMEI_Number_Holder = telephonyManager.getDeviceId();
                }

                imei_number.setText(IMEI_Number_Holder);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the prompt reappears whenever the activity comes back while the
        // permission is still missing.
        readPermission();
    }
    public boolean readPermission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            Log.v("Constraints", "Permission is granted");
            return true;
        } else {
            Log.v("Constraints", "Permission is revoked");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
            return false;
        }

    }
}
