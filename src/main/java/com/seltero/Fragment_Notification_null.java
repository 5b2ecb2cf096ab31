package com.seltero;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A simple {@link Fragment} subclass.
 */
public class Fragment_Notification_null extends Fragment {
    TextView notification_subtitle_null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_null, container, false);

        InitContent(view);
        
        // setLetterSpacing exists only from API 21 (Lollipop). Older devices keep the default
        // spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notification_subtitle_null.setLetterSpacing(0.05f);
        }
        
        return view;
    }

    private void InitContent(View view) {
        notification_subtitle_null = view.findViewById(R.id.notification_subtitle_null);
    }
}
