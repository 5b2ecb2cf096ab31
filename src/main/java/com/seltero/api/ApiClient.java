package com.seltero.api;

import com.seltero.Allurls;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /** Builds a client on every call, so it always uses the current Allurls.MainURL. */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(Allurls.MainURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
