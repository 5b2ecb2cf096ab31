package com.seltero;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class Button_optimization_Fragment extends Fragment {
    ImageView button;
    Fragment fragment;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.button_optimization_fragment, container, false);

        button = view.findViewById(R.id.button_optimize);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new battery optimisation screen. Repeated taps stack repeated
                // back-stack entries.
                loadFragment(new Optimization_battery_Fragment());
            }
        });
        return view;
    }

    /**
     * Replaces the content of frame_container and adds a back-stack entry, so Back restores this
     * button view. A null argument changes nothing and returns false.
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
