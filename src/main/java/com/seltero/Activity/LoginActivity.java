package com.seltero.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.seltero.Activity.MyUtils.Utils;
import com.seltero.R;
import com.seltero.Response.LoginResponse;
import com.seltero.SessionManager;
import com.seltero.api.ApiClient;
import com.seltero.api.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Log-in screen, the launcher. A successful log-in stores the user in "MyPrefsFile" and the share
 * code in the session, then opens HomeActivity and finishes this screen.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    String TAG = "Login page";
    EditText etemailid, etpassword;
    Button btnlogin;
    TextView tvregister;
    ApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        initializeID();
    }

    public void initializeID() {
        etemailid = (EditText) findViewById(R.id.email_id);
        etpassword = (EditText) findViewById(R.id.password_id);
        btnlogin = (Button) findViewById(R.id.btnlogin_id);
        tvregister = (TextView) findViewById(R.id.tvregister_id);
        tvregister.setOnClickListener(this);
        btnlogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnlogin_id:
                if (validateData(etemailid.getText().toString(), etpassword.getText().toString())) {
                    doLogin();
                }
                break;
            case R.id.tvregister_id:
                startActivity(new Intent(LoginActivity.this, RegistrationActivity.class));
                break;
        }
    }

    private boolean validateData(String email, String password) {
        boolean flag = true;
        if (email.trim().length() == 0) {
            etemailid.setError("Email is required");
            flag = false;
        }
        if (password.trim().length() == 0) {
            etpassword.setError("Password is required");
            flag = false;
        }
        return flag;
    }

    private void doLogin() {
        apiInterface.doLogin(etemailid.getText().toString(), etpassword.getText().toString()).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.body() == null) {
                    Toast.makeText(LoginActivity.this, "Log in failed, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                LoginResponse.LoginMainResponse user = response.body().getResponse();
                if (user.getStatus().equals("true")) {
                    SharedPreferences.Editor editor = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit();
                    editor.putString(Utils.USER_ID, user.getUserId());
                    editor.putString(Utils.USER_MOBILE, user.getMobile());
                    editor.putString(Utils.USER_EMAIL, user.getEmail());
                    editor.putString(Utils.USER_IMEI_NUMBER, readImei());
                    editor.commit();
                    new SessionManager(LoginActivity.this).setSavedsharecode(user.getUniqCode());
                    Toast.makeText(LoginActivity.this, "" + user.getMsg(), Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                    finish();
                } else {
                    Toast.makeText(LoginActivity.this, "" + user.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                Toast.makeText(LoginActivity.this, "Log in failed, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The IMEI as Demo reads it, or null without READ_PHONE_STATE. */
    private String readImei() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return telephonyManager.getImei();
        }
        return telephonyManager.getDeviceId();
    }
}
