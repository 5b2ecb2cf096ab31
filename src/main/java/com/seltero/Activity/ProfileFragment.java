/*
 * Shows the signed-in user's profile in editable fields and sends edits back to the server.
 * onCreateView reads the user id and IMEI from the "MyPrefsFile" preferences, then initializeID
 * binds the views and, if the device is online, loads the profile through getData. The update
 * button runs doUpdateProfile with whatever the fields hold at that moment. Both requests open a
 * dialog with startProgress and close it in their callbacks with stopProgress, sharing the
 * progress field. The preferences must be read before initializeID runs, because it starts the
 * load with userid straight away.
 */
package com.seltero.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.seltero.Activity.MyUtils.InternetConnection;
import com.seltero.Activity.MyUtils.Utils;
import com.seltero.R;
import com.seltero.Response.UpdateProfileResponse;
import com.seltero.Response.Viewprofileresponse;
import com.seltero.Response.viewprofilemainresponse;
import com.seltero.api.ApiClient;
import com.seltero.api.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment implements View.OnClickListener {
    String TAG = "Edit page";
    EditText etfirstname, etlastname, etemailid, etcontact, etaltcontact, etrefferal;
    EditText etpassword;
    TextView etuniqueid;
    Button btnsignup;
    ApiInterface apiInterface;
    /**
     * Filled from preferences in onCreateView and null when the key is absent; userid is sent with
     * both requests and imei_number only with the update.
     */
    String userid, imei_number;
    /**
     * Holds only the most recent dialog, because each startProgress call replaces the reference;
     * stopProgress dismisses that one.
     */
    ProgressDialog progress;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_edit_profile, container, false);
        // The same preferences file and keys are read by other screens, so the names must stay in
        // step with them.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        userid = sharedPreferences.getString(Utils.USER_ID, null);
        imei_number = sharedPreferences.getString(Utils.USER_IMEI_NUMBER, null);
        // Must come after userid is set, since initializeID may call getData(userid) at once.
        initializeID(view);
        return view;
    }

    public void initializeID(View view) {
        etuniqueid = (TextView) view.findViewById(R.id.identification_id);
        etfirstname = (EditText) view.findViewById(R.id.firstname_id);
        etlastname = (EditText) view.findViewById(R.id.lastname_id);
        etemailid = (EditText) view.findViewById(R.id.email_id);
        etcontact = (EditText) view.findViewById(R.id.contact_id);
        etaltcontact = (EditText) view.findViewById(R.id.altcontact_id);
        etrefferal = (EditText) view.findViewById(R.id.referral_id);
        etpassword = (EditText) view.findViewById(R.id.password_id);
        btnsignup = (Button) view.findViewById(R.id.btnregistration_id);
        // Built before the connectivity check so that apiInterface exists when getData and
        // doUpdateProfile use it.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // When offline, the fields keep their layout defaults and nothing retries the load later.
        if (InternetConnection.isNetworkConnected(getActivity())) {
            getData(userid);
        } else {
            Toast.makeText(getActivity(), "No Internet Found!", Toast.LENGTH_SHORT).show();
        }
        // Attached whether or not the load ran, so an update can be sent with empty or default
        // field text.
        btnsignup.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the update button's id is handled; any other view sent here does nothing.
        if (view.getId() == R.id.btnregistration_id) {
            if (InternetConnection.isNetworkConnected(getActivity())) {
                doUpdateProfile(userid);
            } else {
                Toast.makeText(getActivity(), "No Internet Found!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Fetches the profile and copies its values into the fields, bracketed by the progress dialog.
     */
    private void getData(String userId) {
        startProgress();
        apiInterface.doGetProfileData(userId).enqueue(new Callback<Viewprofileresponse>() {
            @Override
            public void onResponse(Call<Viewprofileresponse> call, Response<Viewprofileresponse> response) {
                stopProgress();
                Log.d(TAG, "onResponse: ");
                Log.d(TAG, "onResponse:" + "Profile ");
                // Fields are filled only when there is a body whose status is exactly "success". A
                // field whose value is null keeps whatever text it already had.
                if (response.body() != null && response.body().getStatus().equals("success")) {
                    // Each entry in the data list writes into the same fields, so with two entries
                    // whose first names are A and B, the field ends up showing B.
                    for (viewprofilemainresponse mainresponse : response.body().getData()) {
                        if (mainresponse.getFirstName() != null) {
                            etfirstname.setText(mainresponse.getFirstName());
                        }
                        if (mainresponse.getLastName() != null) {
                            etlastname.setText(mainresponse.getLastName());
                        }
                        if (mainresponse.getEmail() != null) {
                            etemailid.setText(mainresponse.getEmail());
                        }if (mainresponse.getContactno() != null) {
                            // The contact number goes through String.valueOf, so it need not be a
                            // String in the response model.
                            etcontact.setText(String.valueOf(mainresponse.getContactno()));
                        }
                        if (mainresponse.getAlterContact() != null) {
                            // An empty alternate number is skipped as well, so the field keeps its
                            // earlier text instead of being cleared.
                            if(!mainresponse.getAlterContact().equals("")) {
                                Log.e("alternumber", mainresponse.getAlterContact());
                                etaltcontact.setText(mainresponse.getAlterContact());
                            }
                        }
                        System.out.println("Referral code  >>>>>>>>>>       " + mainresponse.getReferralCount());
                        if (mainresponse.getReferralCount() != null) {
                            etrefferal.setText(mainresponse.getReferralCount());
                        } if (mainresponse.getUniqCode() != null) {
                            etuniqueid.setText(mainresponse.getUniqCode());
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                // A failed load only logs and closes the dialog, leaving the fields unchanged.
                Log.d(TAG, "onFailure: " + t.getMessage());
                stopProgress();
            }
        });
    }

    /**
     * Sends the current field text as the new profile. Only the alternate number is trimmed, the
     * IMEI comes from preferences, and the password text is sent even if it is empty.
     */
    private void doUpdateProfile(String UserId) {
        startProgress();
        apiInterface.doUpdateProfileResponse(UserId, etfirstname.getText().toString(), etlastname.getText().toString(), etemailid.getText().toString(),
                etcontact.getText().toString(), etaltcontact.getText().toString().trim(), imei_number, etpassword.getText().toString())
                .enqueue(new Callback<UpdateProfileResponse>() {
                    @Override
                    public void onResponse(Call<UpdateProfileResponse> call, Response<UpdateProfileResponse> response) {
                        stopProgress();
                        // The user may have left this screen while the request was pending.
                        if (getActivity() == null) {
                            return;
                        }
                        if (response.body() == null) {
                            Toast.makeText(getActivity(), "Profile update failed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Both outcomes show the server's message; "" + msg shows the text "null"
                        // when the message is missing. Only the exact status "true" also logs the
                        // returned first name.
                        if (response.body().getResponse().getStatus().equals("true")) {
                            Log.d(TAG, "onResponse: " + response.body().getResponse().getFirstName());
                            Toast.makeText(getActivity(), "" + response.body().getResponse().getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "" + response.body().getResponse().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateProfileResponse> call, Throwable t) {
                        // A network failure closes the dialog without showing the user any
                        // message.
                        stopProgress();
                    }
                });
    }

    /**
     * Creates a new dialog on every call rather than reusing the old one, and shows the same
     * loading text for both the load and the update.
     */
    public void startProgress() {
        progress = new ProgressDialog(getActivity(), R.style.MyprogressDialogStyle);
        progress.setMessage("Loading profile please wait...");
        progress.show();
    }

    public void stopProgress() {
        // Guards against a call made before any dialog has been created.
        if (progress != null) {
            progress.dismiss();
        }
    }
}
