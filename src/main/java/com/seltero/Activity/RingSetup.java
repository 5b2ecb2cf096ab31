/*
 * Lets the user turn the siren on or off and choose between the default and a custom sound. The
 * choices live in the static flags Utils.SIREN_SOUND_ON_FF and Utils.SIREN_AUDIO_SELECTED, which
 * other code can read. The picked sound's URI string is stored in preferences under
 * Utils.SIREN_AUDIO_PATH. The custom button opens a system audio picker with request code 1, and
 * onActivityResult records the result. The chosen button is shown with the default_text_color tint
 * and the other with white.
 */
package com.seltero.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.seltero.Activity.MyUtils.Utils;
import com.seltero.R;

import java.util.Objects;

public class RingSetup extends Fragment {
    LinearLayout CustomRingBtn, DefaultRingBtn, volumeBtn;
    /**
     * Set only after a successful pick and kept only in this fragment instance; the lasting copy
     * is the string in preferences.
     */
    Uri seletedUri;
    SwitchCompat ebaleRingSwitch;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ring_setup, container, false);

        CustomRingBtn = (LinearLayout) view.findViewById(R.id.custom_ring);
        DefaultRingBtn = (LinearLayout) view.findViewById(R.id.default_ring);
        volumeBtn = (LinearLayout) view.findViewById(R.id.volume);
        ebaleRingSwitch = (SwitchCompat) view.findViewById(R.id.enable_ring_switch);
        // The switch writes the flag directly; setChecked in onResume also fires this listener,
        // which writes back the value it was given.
        ebaleRingSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Utils.SIREN_SOUND_ON_FF = true;
                } else {
                    Utils.SIREN_SOUND_ON_FF = false;
                }
            }
        });

        // Only one button is tinted here; the other keeps its layout background until a click or a
        // result changes it.
        if (Utils.SIREN_AUDIO_SELECTED) {
            CustomRingBtn.setBackgroundTintList(getResources().getColorStateList(R.color.default_text_color));
        } else {
            DefaultRingBtn.setBackgroundTintList(getResources().getColorStateList(R.color.default_text_color));
        }

        volumeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The volume row only shows a message; it changes no setting.
                Toast.makeText(getActivity(), "Volum of Siren is set to Max by Default.", Toast.LENGTH_SHORT).show();
            }
        });
        CustomRingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setType("audio/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // The request code 1 must match the check in onActivityResult, or the picked sound
                // is ignored.
                startActivityForResult(intent, 1);

                // The highlight changes before the picker returns. The flag becomes true only on a
                // RESULT_OK result; onActivityResult puts the highlight back if the picker is
                // cancelled while the default sound is chosen.
                CustomRingBtn.setBackgroundTintList(getResources().getColorStateList(R.color.default_text_color));
                DefaultRingBtn.setBackgroundTintList(getResources().getColorStateList(R.color.white));
            }

        });
        DefaultRingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to the default clears the flag but leaves the saved custom path in
                // preferences, so choosing the custom sound later needs a new pick.
                Utils.SIREN_AUDIO_SELECTED = false;

                CustomRingBtn.setBackgroundTintList(getResources().getColorStateList(R.color.white));
                DefaultRingBtn.setBackgroundTintList(getResources().getColorStateList(R.color.default_text_color));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Brings the switch back in line with the shared flag each time the fragment returns to
        // the screen.
        if (Utils.SIREN_SOUND_ON_FF) {
            ebaleRingSwitch.setChecked(true);
        } else {
            ebaleRingSwitch.setChecked(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 with RESULT_OK picks the custom sound; any other result of request 1 leaves
        // the choice as it was. super still receives every result.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Uri selectedAudioPath = data.getData();
            Utils.SIREN_AUDIO_SELECTED = true;

            // requireNonNull throws if the fragment is no longer attached to an activity when the
            // result arrives.
            SharedPreferences sharedPreferences = Objects.requireNonNull(getActivity()).getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(Utils.SIREN_AUDIO_PATH, uriToString(selectedAudioPath));
            // commit writes to disk synchronously, so the path is stored before the flags are
            // logged.
            editor.commit();

            CustomRingBtn.setBackgroundTintList(getResources().getColorStateList(R.color.default_text_color));
            DefaultRingBtn.setBackgroundTintList(getResources().getColorStateList(R.color.white));

            setSelectedAuioPath(selectedAudioPath);
            Log.e("Audio File", uriToString(selectedAudioPath));
            Log.e("Audio File", String.valueOf(Utils.SIREN_AUDIO_SELECTED));
        } else if (requestCode == 1 && !Utils.SIREN_AUDIO_SELECTED) {
            CustomRingBtn.setBackgroundTintList(getResources().getColorStateList(R.color.white));
            DefaultRingBtn.setBackgroundTintList(getResources().getColorStateList(R.color.default_text_color));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Turns the URI into the string form that is stored in preferences and logged.
     */
    public String uriToString(Uri selectedAudioPath) {
        return selectedAudioPath.toString();
    }

    public void setSelectedAuioPath(Uri getSelectedAuioFilePath){
        this.seletedUri = getSelectedAuioFilePath;
    }

    public Uri getSelectedAuioPath(){
        return this.seletedUri;
    }
}
