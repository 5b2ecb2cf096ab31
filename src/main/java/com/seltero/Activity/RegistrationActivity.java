/*
 * Collects sign-up details, checks them and registers the user through the sign-up API. The button
 * runs dataValidation, which calls validateData to flag empty required fields; only if that passes
 * does doSignup check the email pattern and send the request. On a "true" status the screen opens
 * LoginActivity and finishes; any other outcome shows a toast and stays. The login link opens
 * LoginActivity without closing this screen.
 */
package com.seltero.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.seltero.R;
import com.seltero.Response.RegistrationResponse;
import com.seltero.api.ApiClient;
import com.seltero.api.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationActivity extends AppCompatActivity implements View.OnClickListener {
    String TAG = "Registration page";
    EditText etfirstname, etlastname, etemailid, etcontact, etaltcontact, etrefferal, etpassword, etuniqueid;
    Button btnsignup;
    TextView tvlogin;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
    ApiInterface apiInterface;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        // Created before the click listeners are attached in initializeID, so clicks never reach a
        // null apiInterface.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        initializeID();
    }

    public void initializeID() {
        etuniqueid = (EditText) findViewById(R.id.identification_id);
        etfirstname = (EditText) findViewById(R.id.firstname_id);
        etlastname = (EditText) findViewById(R.id.lastname_id);
        etemailid = (EditText) findViewById(R.id.email_id);
        etcontact = (EditText) findViewById(R.id.contact_id);
        etaltcontact = (EditText) findViewById(R.id.altcontact_id);
        etrefferal = (EditText) findViewById(R.id.referral_id);
        etpassword = (EditText) findViewById(R.id.password_id);
        btnsignup = (Button) findViewById(R.id.btnregistration_id);
        tvlogin = (TextView) findViewById(R.id.tvlogin_id);
        tvlogin.setOnClickListener(this);
        btnsignup.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnregistration_id:
                dataValidation();
                break;
            case R.id.tvlogin_id:
                // This screen is not finished here, so Back from the login screen returns to the
                // registration form.
                startActivity(new Intent(RegistrationActivity.this, LoginActivity.class));
                break;
        }
    }

    /**
     * The email format is checked only after every required field is non-empty; a mismatch shows a
     * toast and sends nothing.
     */
    private void doSignup() {
        if (etemailid.getText().toString().matches(emailPattern)) {
            apiInterface.doGetSignUpData(etfirstname.getText().toString(), etlastname.getText().toString(), etemailid.getText().toString(), etcontact.getText().toString(),
                    etaltcontact.getText().toString(), etpassword.getText().toString(), etuniqueid.getText().toString(), etrefferal.getText().toString())
                    .enqueue(new Callback<RegistrationResponse>() {
                        @Override
                        public void onResponse(Call<RegistrationResponse> call, Response<RegistrationResponse> response) {
                            Log.d(TAG, "onResponse: ");
                            Log.d(TAG, "onResponse:" + "ActivityLogin");
                            // A response with no body, such as an error status, is treated like a
                            // network failure and shows the same toast.
                            if (response.body() == null) {
                                Toast.makeText(RegistrationActivity.this, "Sign up failed, please try again", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Only the exact string "true" counts as success; any other status
                            // shows the server's message and leaves the form for correction.
                            if (response.body().getResponse().getStatus().equals("true")) {
                                Intent intent = new Intent(RegistrationActivity.this, LoginActivity.class);
                                Toast.makeText(RegistrationActivity.this, "" + response.body().getResponse().getMsg(), Toast.LENGTH_SHORT).show();
                                startActivity(intent);
                                // Removes the registration screen from the back stack once the
                                // account has been created.
                                finish();
                            } else {
                                Toast.makeText(RegistrationActivity.this, "" + response.body().getResponse().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        @Override
                        public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                            Log.d(TAG, "onFailure: " + t.getMessage());
                            Toast.makeText(RegistrationActivity.this, "Sign up failed, please try again", Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            Toast.makeText(getApplicationContext(), "Invalid email address", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each check runs independently, so every empty field gets its error in one pass rather than
     * stopping at the first. The referral is not among the checked fields, so it may be left
     * blank.
     */
    private boolean validateData(String uniqueCode, String firstName, String lastName, String email, String contact, String altContact, String referral, String password) {
        boolean flag = true;

        // Trimming means text made only of spaces, such as "  ", counts as empty and gets the
        // error.
        if (uniqueCode == null || uniqueCode.trim().length() == 0) {
            etuniqueid.setError("Activation code is required");
            flag = false;
        }
         if (firstName == null || firstName.trim().length() == 0) {
            etfirstname.setError("FirstName is required");
            flag = false;
        }    if (lastName == null || lastName.trim().length() == 0) {
            etlastname.setError("LastName is required");
            flag = false;
        }
         if (email == null || email.trim().length() == 0) {
            etemailid.setError("Email is required");
            flag = false;
        }
        if (contact == null || contact.trim().length() == 0) {
            etcontact.setError("Contact is required");
            flag = false;
        }
         if (altContact == null || altContact.trim().length() == 0) {
            etaltcontact.setError("AlternateContact is required");
            flag = false;
        }
         if (password == null || password.trim().length() == 0) {
            etpassword.setError("Password is required");
            flag = false;
        }
        return flag;
    }

    /**
     * Reads every field once and passes the text to validateData; doSignup runs only when all
     * required fields are filled.
     */
    public void dataValidation() {
        if (validateData(etuniqueid.getText().toString(), etfirstname.getText().toString(), etlastname.getText().toString(), etemailid.getText().toString(), etcontact.getText().toString(), etaltcontact.getText().toString(), etrefferal.getText().toString(), etpassword.getText().toString())) {
            doSignup();
        }
    }
}
