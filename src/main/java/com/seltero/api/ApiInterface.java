package com.seltero.api;

import com.seltero.Response.LoginResponse;
import com.seltero.Response.RegistrationResponse;
import com.seltero.Response.SendLocationResponseMain;
import com.seltero.Response.UpdateProfileResponse;
import com.seltero.Response.Viewprofileresponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {

    @FormUrlEncoded
    @POST("registration.php")
    Call<RegistrationResponse> doGetSignUpData(@Field("first_name") String firstName, @Field("last_name") String lastName,
                                               @Field("email") String email, @Field("contact") String contact,
                                               @Field("alt_contact") String altContact, @Field("password") String password,
                                               @Field("unique_code") String uniqueCode, @Field("referral") String referral);

    @FormUrlEncoded
    @POST("login.php")
    Call<LoginResponse> doLogin(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("view_profile.php")
    Call<Viewprofileresponse> doGetProfileData(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("update_profile.php")
    Call<UpdateProfileResponse> doUpdateProfileResponse(@Field("user_id") String userId, @Field("first_name") String firstName,
                                                        @Field("last_name") String lastName, @Field("email") String email,
                                                        @Field("contact") String contact, @Field("alt_contact") String altContact,
                                                        @Field("imei") String imei, @Field("password") String password);

    @FormUrlEncoded
    @POST("send_location.php")
    Call<SendLocationResponseMain> sendLocation(@Field("user_id") String userId, @Field("imei") String imeiNo,
                                                @Field("longitude") String longitude, @Field("latitude") String latitude);
}
