package com.seltero;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class Antivirus_Fragment extends Fragment {
    ImageView button;
    Fragment fragment;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.button_scan_fragment, container, false);

        button = view.findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap creates a fresh scan screen instead of reusing the unused fragment
                // field.
                loadFragment(new Scan_Fragment());
            }
        });
        return view;
    }

    /**
     * Swaps this button screen out of frame_container and records the swap on the back stack, so
     * Back returns here. Returns false only for a null fragment.
     */
    private boolean loadFragment(Fragment fragment) {
        //switching fragment
        if (fragment != null) {
            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frame_container, fragment)
                    .addToBackStack("gdsf")
                    .commit();
            return true;
        }
        return false;

    }
}
