package com.seltero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import com.seltero.Activity.HomeActivity;
import com.seltero.Activity.MyUtils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RingSetupTest extends ServerTest {

    private static int tint(View view) {
        return view.getBackgroundTintList().getDefaultColor();
    }

    @Test
    public void sirenSwitchSoundChoiceAndVolume() {
        Utils.SIREN_SOUND_ON_FF = false;
        Utils.SIREN_AUDIO_SELECTED = true;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment siren = open(home, R.id.menu_siren);
        View custom = siren.getView().findViewById(R.id.custom_ring);
        View byDefault = siren.getView().findViewById(R.id.default_ring);
        int highlight = home.getResources().getColor(R.color.default_text_color);
        int white = home.getResources().getColor(R.color.white);
        assertEquals(highlight, tint(custom));

        SwitchCompat onOff = siren.getView().findViewById(R.id.enable_ring_switch);
        onOff.setChecked(true);
        assertTrue(Utils.SIREN_SOUND_ON_FF);
        onOff.setChecked(false);
        assertFalse(Utils.SIREN_SOUND_ON_FF);

        byDefault.performClick();
        assertFalse(Utils.SIREN_AUDIO_SELECTED);
        assertEquals(highlight, tint(byDefault));
        assertEquals(white, tint(custom));

        custom.performClick();
        Intent picker = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Uri song = Uri.parse("content://media/external/audio/media/12");
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(song));
        assertTrue(Utils.SIREN_AUDIO_SELECTED);
        assertEquals(song.toString(), home.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE)
                .getString(Utils.SIREN_AUDIO_PATH, null));

        siren.getView().findViewById(R.id.volume).performClick();
        assertEquals("Volum of Siren is set to Max by Default.", ShadowToast.getTextOfLatestToast());
    }
}
