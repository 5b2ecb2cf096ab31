package com.seltero;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows the battery level read from the sticky ACTION_BATTERY_CHANGED broadcast.
 */
public class Optimization_battery_Fragment extends Fragment {
    private ProgressBar batteryProgress;
    private TextView batteryLevel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.optimization_battery_fragment, vg, false);
        batteryProgress = (ProgressBar) root.findViewById(R.id.battery_progress);
        batteryLevel = (TextView) root.findViewById(R.id.battery_level);

        Intent battery = getActivity().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int percent = level * 100 / scale;
        batteryProgress.setProgress(percent);
        batteryLevel.setText(percent + " %");
        return root;
    }
}
