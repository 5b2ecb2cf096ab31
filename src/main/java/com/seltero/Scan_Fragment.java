/*
 * Animates a progress bar from 0 to 100 percent on a worker thread, then shows a fixed "No threats
 * detected !" message and swaps the bar's drawable. The thread hands each value to the handler so
 * the views change on the handler's thread, and onDestroyView interrupts and joins that thread
 * before dropping queued updates.
 */
package com.seltero;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

public class Scan_Fragment extends Fragment {
    private ProgressBar progressBar;
    private TextView txtProgress;
    private TextView TextView_antimsg;
    /**
     * Only the worker thread changes this, and onCreateView does not reset it, so a recreated view
     * resumes counting from the value reached before.
     */
    private int pStatus = 0;
    /**
     * Bound to the looper of the thread that constructs the fragment, so posted runnables run
     * there and not on the worker.
     */
    private Handler handler = new Handler();
    private Thread scanThread;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.scan_fragment, vg, false);
        txtProgress = (TextView) root.findViewById(R.id.txtProgress);
        progressBar = (ProgressBar)root.findViewById(R.id.progressBar);
        TextView_antimsg = (TextView)root.findViewById(R.id.TextView_antimsg);
        scanThread = new Thread(new Runnable() {
            @Override
            @SuppressLint("ResourceAsColor")
            public void run() {
                // Posts 101 values, 0 through 100, with a 100 ms pause after each, about ten
                // seconds in all.
                while (pStatus <= 100) {
                    // Each update shows the value it was posted with, not the counter's later value.
                    final int status = pStatus;
                    handler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            progressBar.setProgress(status);
                            txtProgress.setText(status + " %");
                            if(status == 100){
                                TextView_antimsg.setText("No threats detected !");
                                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.my_drawable_complete));
                            }

                        }
                    });
                    try {
                        //Just to display the progress slowly
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // onDestroyView stopped the scan.
                        return;
                    }
                    pStatus++;
                }
            }
        });
        scanThread.start();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the scan and drops its pending updates, so none reaches a fragment that has left.
        scanThread.interrupt();
        try {
            // Joining before removing callbacks matters: once the thread has ended it cannot post
            // again, so the removal below clears everything it queued.
            scanThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        handler.removeCallbacksAndMessages(null);
    }

}
