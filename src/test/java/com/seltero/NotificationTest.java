package com.seltero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.seltero.Activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends ServerTest {

    private ListView openNotifications() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return open(home, R.id.menu_notifications).getView().findViewById(R.id.notification_list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsWhatTheOperatorPosted() throws Exception {
        post("add_notification.php", "title=Update&description=New+version+ready");
        post("add_notification.php", "title=Alert&description=Siren+test+tonight");
        ListView list = openNotifications();
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        waitFor(() -> list.getAdapter() != null);
        assertFalse(spinner.isShowing());
        assertEquals(2, list.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(server.notifications.get(i).get("title"), text(row, R.id.notification_title));
            assertEquals(server.notifications.get(i).get("description"), text(row, R.id.notification_subtitle));
            assertEquals(server.notifications.get(i).get("date"), text(row, R.id.notification_date));
            assertEquals(server.notifications.get(i).get("time"), text(row, R.id.notification_time));
        }
        assertEquals("Siren test tonight", text(list.getAdapter().getView(1, null, list), R.id.notification_subtitle));
    }

    @Test
    public void stoppedServerLeavesTheListEmpty() throws Exception {
        server.stop();
        ListView list = openNotifications();
        Dialog spinner = ShadowDialog.getLatestDialog();
        waitFor(() -> !spinner.isShowing());
        assertNull(list.getAdapter());
    }

    @Test
    public void offlineShowsTheWarningAndCloseResetsThePopFlag() {
        Context app = RuntimeEnvironment.getApplication();
        new SessionManager(app).setPopLogin("1");
        goOffline();
        openNotifications();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.no_internet), ((TextView) warning.findViewById(R.id.content)).getText().toString());
        warning.findViewById(R.id.bt_close).performClick();
        assertFalse(warning.isShowing());
        assertEquals("0", new SessionManager(app).getPopLogin());
    }
}
