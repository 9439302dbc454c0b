/*
 * Drives the pin screen through its on-screen keypad. With the "isChangePin" extra set to 1, a
 * first visit asks for a new pin and an email and saves both to the "settings" preferences. A
 * later visit asks for the stored pin before a new one. Without the extra, the screen checks the
 * stored pin and finishes with RESULT_OK. The forgot link on both email screens is also checked.
 */
package com.renvevik.coremedia.function_bbr.pin_bbr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.renvevik.coremedia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BbrPinActivityTest {
    /**
     * Index equals digit, so enter maps each character through c - '0'; only the characters '0' to
     * '9' can be used.
     */
    private static final int[] DIGITSbbr = {R.id.button0bbr, R.id.button1bbr, R.id.button2bbr, R.id.button3bbr,
            R.id.button4bbr, R.id.button5bbr, R.id.button6bbr, R.id.button7bbr, R.id.button8bbr, R.id.button9bbr};

    /** As the settings screen's change-pin row opens it. */
    private static Activity open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BbrPinActivity.class).putExtra("isChangePin", 1);
        return Robolectric.buildActivity(BbrPinActivity.class, i).setup().get();
    }

    /**
     * Taps each digit's key, then Done.
     */
    private static void enter(Activity a, String digits) {
        for (char c : digits.toCharArray()) a.findViewById(DIGITSbbr[c - '0']).performClick();
        a.findViewById(R.id.buttonDonebbr).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void setsThenVerifiesAndChangesThePin() {
        Activity a = open();
        assertEquals("Set Pin", text(a, R.id.tvConfirmPinbbr));
        EditText email = a.findViewById(R.id.etEmailbbr);
        email.setText("me@mail");
        // With the email "me@mail" the pin 1234 is turned down. The typed digits stay in the
        // field, so the steps below go on from "1234".
        enter(a, "1234");
        assertEquals("Please enter valid email", ShadowToast.getTextOfLatestToast());
        email.setText("me@mail.com");
        a.findViewById(R.id.buttonDeleteBackbbr).performClick();
        // One back tap leaves three digits, shown masked as "***".
        assertEquals("***", text(a, R.id.etPinbbr));
        a.findViewById(R.id.buttonDonebbr).performClick();
        assertEquals("Please enter 4 digit pin", ShadowToast.getTextOfLatestToast());
        // "123" plus "4" reaches four digits, and the extra "9" is left out, so the saved pin is
        // 1234.
        enter(a, "49");
        assertTrue(a.isFinishing());
        SharedPreferences p = a.getSharedPreferences("settings", Context.MODE_PRIVATE);
        assertEquals("1234", p.getString("pin", ""));
        assertEquals("me@mail.com", p.getString("email", ""));

        a = open();
        assertEquals("Enter Pin", text(a, R.id.tvConfirmPinbbr));
        assertEquals(View.GONE, a.findViewById(R.id.etEmailbbr).getVisibility());
        // A wrong pin leaves its digits in the field, so four back taps clear them before the
        // right pin is entered.
        enter(a, "9999");
        assertEquals("Please enter correct pin", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 4; i++) a.findViewById(R.id.buttonDeleteBackbbr).performClick();
        enter(a, "1234");
        assertEquals("Enter New Pin", text(a, R.id.tvConfirmPinbbr));
        assertFalse(a.isFinishing());
        // Two digits fail on Done but stay; two more make "5555", which is saved while the email
        // is kept.
        enter(a, "55");
        assertEquals("Please enter 4 digit pin", ShadowToast.getTextOfLatestToast());
        enter(a, "55");
        assertTrue(a.isFinishing());
        assertEquals("5555", p.getString("pin", ""));
        assertEquals("me@mail.com", p.getString("email", ""));
    }

    @Test
    public void withoutModeChecksTheStoredPinAndCloses() {
        // commit() writes at once, so the stored pin is there before the screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("pin", "1234").putString("email", "me@mail.com").commit();
        Activity a = Robolectric.buildActivity(BbrPinActivity.class).setup().get();
        // Without the extra, the forgot link is shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvForgotbbr).getVisibility());
        enter(a, "9999");
        assertEquals("Please enter correct pin", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        for (int i = 0; i < 4; i++) a.findViewById(R.id.buttonDeleteBackbbr).performClick();
        enter(a, "1234");
        assertTrue(a.isFinishing());
        // Finishes with RESULT_OK after the right pin.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void emailScreensAnswerTheForgotLink() {
        // Both email screens answer the forgot link with the same toast.
        for (Class<? extends Activity> c : new Class[]{BbrEmailActivity.class, BbrReEnterEmailActivity.class}) {
            Activity a = Robolectric.buildActivity(c).setup().get();
            a.findViewById(R.id.tvForgotbbr).performClick();
            assertEquals("Under development", ShadowToast.getTextOfLatestToast());
        }
    }
}
