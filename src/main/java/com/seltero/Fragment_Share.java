package com.seltero;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * A simple {@link Fragment} subclass.
 */
public class Fragment_Share extends Fragment {

    private Uri imageUri;
    Button btnshare;
    SessionManager sessionManager;
    String sharecode;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__share, container, false);
        // Locks the whole host activity to portrait, not just this fragment.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        btnshare =  view.findViewById(R.id.btnshare);
        sessionManager = new SessionManager(getActivity());
        // sharecode is read once when the view is created. The message line in shareTextUrl
        // rereads the session on every tap.
        sharecode = sessionManager.getSavedsharecode();
        btnshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTextUrl();
            }
        });
        return view;
    }

    private void shareTextUrl() {
        try {
            System.out.println("sharecode>>>>  "  + sessionManager.getSavedsharecode());

            String message = "HTP" + '\n'+ sessionManager.getSavedsharecode() + '\n';

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // The code appears twice: on its own line after "HTP", and as the Intro query value of
            // the registration link.
            share.putExtra(Intent.EXTRA_TEXT,
                    message + "https://portal.example/UserPages/UserSRegistation.aspx?Intro=" +  sharecode + '\n'+'\n');

            // Apply a title to your share sheet
            startActivity(Intent.createChooser(share, "Share Via"));
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
