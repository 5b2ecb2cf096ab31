package com.seltero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.seltero.Activity.LoginActivity;
import com.seltero.Activity.RegistrationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest extends ServerTest {

    private RegistrationActivity fill(String code, String email, String referral) {
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        int[] ids = {R.id.identification_id, R.id.firstname_id, R.id.lastname_id, R.id.email_id, R.id.contact_id,
                R.id.altcontact_id, R.id.referral_id, R.id.password_id};
        String[] values = {code, "Asha", "Rao", email, "9000000001", "9000000002", referral, "secret"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(values[i]);
        }
        return activity;
    }

    @Test
    public void twoUsersSignUpAndADuplicateEmailIsRefused() throws Exception {
        RegistrationActivity first = fill("HTP-A1", "asha@mail.com", "");
        first.findViewById(R.id.btnregistration_id).performClick();
        waitFor(first::isFinishing);
        assertEquals("Registration successful, please log in", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        RegistrationActivity second = fill("HTP-B2", "Ravi.Das@Mail-2.example.in", "HTP-A1");
        second.findViewById(R.id.btnregistration_id).performClick();
        waitFor(second::isFinishing);
        assertEquals("HTP-A1", server.users.get("2").get("referral"));

        RegistrationActivity again = fill("HTP-C3", "asha@mail.com", "");
        again.findViewById(R.id.btnregistration_id).performClick();
        waitFor(() -> "This email is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        assertEquals(2, server.users.size());
    }

    @Test
    public void aServerErrorIsShownAndKeepsTheForm() throws Exception {
        answerNotFound();
        RegistrationActivity activity = fill("HTP-A1", "asha@mail.com", "");
        activity.findViewById(R.id.btnregistration_id).performClick();
        waitFor(() -> "Sign up failed, please try again".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyFieldsAndABadEmailSendNothing() throws Exception {
        RegistrationActivity activity = fill("", "", "");
        for (int id : new int[]{R.id.firstname_id, R.id.lastname_id, R.id.contact_id, R.id.altcontact_id, R.id.password_id}) {
            ((EditText) activity.findViewById(id)).setText(" ");
        }
        activity.findViewById(R.id.btnregistration_id).performClick();
        for (int id : new int[]{R.id.identification_id, R.id.firstname_id, R.id.lastname_id, R.id.email_id,
                R.id.contact_id, R.id.altcontact_id, R.id.password_id}) {
            assertTrue(((EditText) activity.findViewById(id)).getError() != null);
        }
        assertNull(((EditText) activity.findViewById(R.id.referral_id)).getError());

        activity = fill("HTP-A1", "asha@mail", "");
        activity.findViewById(R.id.btnregistration_id).performClick();
        assertEquals("Invalid email address", ShadowToast.getTextOfLatestToast());
        assertTrue(server.users.isEmpty());

        activity.findViewById(R.id.tvlogin_id).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
