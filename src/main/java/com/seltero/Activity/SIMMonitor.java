/*
 * Shows the user's stored mobile number and email, read from the "MyPrefsFile" preferences under
 * the Utils keys, in read-only text views. Nothing is fetched from the network; if a key is absent
 * the value is null and the view is given null text.
 */
package com.seltero.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltero.Activity.MyUtils.Utils;
import com.seltero.R;

public class SIMMonitor extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_simmonitor, container, false);
        // getActivity is used straight away, so this relies on the fragment being attached while
        // its view is created.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        String usermobile = sharedPreferences.getString(Utils.USER_MOBILE, null);
        String useremail = sharedPreferences.getString(Utils.USER_EMAIL, null);
        TextView user_mobile_number = (TextView) view.findViewById(R.id.Phone_number);
        TextView user_email = (TextView) view.findViewById(R.id.email_id);
        user_mobile_number.setText(usermobile);
        user_email.setText(useremail);
        return view;
    }
}
