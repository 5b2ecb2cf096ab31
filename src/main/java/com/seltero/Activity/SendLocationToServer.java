/*
 * Sends a user's location to the server and only logs the outcome; nothing is returned to the
 * caller. sendLocation enqueues one asynchronous request per call, and its callback logs the
 * status and message from the body, the HTTP code when there is no body, or the error on failure.
 */
package com.seltero.Activity;

import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.TextView;

import com.seltero.Response.SendLocationResponseMain;
import com.seltero.api.ApiClient;
import com.seltero.api.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendLocationToServer {

    TextView tv_status;
    ApiInterface apiInterface;
    public void sendLocation(String userId, String imeiNo, String latitude, String longitude){
        // A new API interface is built from ApiClient on every call instead of being created once
        // and reused.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.sendLocation(userId,imeiNo,longitude,latitude).enqueue(new Callback<SendLocationResponseMain>() {
            @Override
            public void onResponse(Call<SendLocationResponseMain> call, Response<SendLocationResponseMain> response) {
                // A missing body, such as from an error status, is logged with its HTTP code so
                // that the body fields are never read.
                if (response.body() == null) {
                    Log.d("LOCATION FAILED", "onResponse: HTTP " + response.code());
                    return;
                }
                // The status and message inside the nested response object are logged together,
                // and nothing else is done with them.
                String status =response.body().getResponse().getLocation_send_status();
                String message =response.body().getResponse().getLocation_send_message();
                Log.e("SUCCESS LOCATION SEND", status + "\n" + message);
            }
            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                Log.d("LOCATION FAILED", "onFailure: " + t.getMessage());
            }
        });

    }
}
