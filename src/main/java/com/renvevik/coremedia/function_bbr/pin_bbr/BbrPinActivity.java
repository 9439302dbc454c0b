/*
 * Drives a pin keypad. Digit buttons add to a plain entry string while the field shows one
 * asterisk per digit, delete drops the last digit, and done runs validateData before saving,
 * switching mode or closing. onCreateInit must create pinButtonHandlerbbr before it calls
 * findViewById(), since that method passes the handler to all ten digit buttons. The stored pin
 * and email are read once at startup, and setDatabbr sets the labels and visibility again whenever
 * the mode changes.
 */
package com.renvevik.coremedia.function_bbr.pin_bbr;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.core.BaseActivity;
import com.renvevik.coremedia.R;

/**
 * Sets, verifies or changes a 4-digit pin stored together with an email in the "settings"
 * preferences. pinStatusbbr selects the mode: 1 verifies, 2 changes, and 0 (no extra given)
 * verifies the stored pin and closes with RESULT_OK.
 */
public class BbrPinActivity extends BaseActivity {

    /**
     * Entry stops growing at this many digits, and validateData checks for exactly four again when
     * a new pin is saved.
     */
    final int PIN_LENGTHbbr = 4;
    /**
     * While true, digit presses are ignored; delete and done still work.
     */
    boolean keyPadLockedFlagbbr = false;
    /**
     * Digits typed so far, held unmasked, while etPinbbr shows only asterisks.
     */
    String userEnteredbbr;


    TextView titleViewbbr;
    EditText etPinbbr;
    TextView statusViewbbr;
    private SharedPreferences prefsbbr;
    /**
     * Moves from VERIFY_PINbbr to CHANGING_PINbbr on the done button after a correct pin. This is
     * the only change of mode.
     */
    private int pinStatusbbr;
    ImageView buttonDonebbr, buttonDeletebbr;
    Button button0bbr, button1bbr, button2bbr, button3bbr, button4bbr, button5bbr, button6bbr, button7bbr, button8bbr, button9bbr;
    private TextView tvForgotbbr;
    private TextView tvEmailbbr;
    private EditText etEmailbbr;
    /**
     * Stored email, read once in onCreateInit. If it or the stored pin is empty, every check and
     * action takes the set-pin path.
     */
    private String emailbbr;
    private String pinbbr;

    private final int VERIFY_PINbbr = 1;
    private final int CHANGING_PINbbr = 2;



    @Override
    protected void onCreateInit(Bundle savedInstanceState) {
        super.onCreateInit(savedInstanceState);

        prefsbbr = getSharedPreferences("settings", Context.MODE_PRIVATE);
        // A missing "isChangePin" extra gives 0: the stored pin is checked and the screen closes.
        pinStatusbbr = getIntent().getIntExtra("isChangePin", 0);
        userEnteredbbr = "";

        emailbbr = prefsbbr.getString(getString(R.string.email), "");
        // A missing key reads as empty, which sends a first launch to the set-pin path.
        pinbbr = prefsbbr.getString(getString(R.string.pin), "");

        // setDatabbr uses statusViewbbr and the email views, so they must be bound before this
        // call.
        setDatabbr();

        // One handler serves all ten digit buttons. It appends the pressed button's text and one
        // asterisk. For example, pressing 7 with "12" held gives "127" and "***". A fifth press is
        // ignored.
        pinButtonHandlerbbr = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (keyPadLockedFlagbbr) {
                    return;
                }


                Button pressedButtonbbr = (Button) v;
                if (userEnteredbbr.length() < PIN_LENGTHbbr) {
                    userEnteredbbr = userEnteredbbr + pressedButtonbbr.getText();
                    etPinbbr.setText(etPinbbr.getText().toString() + "*");

                    // setText moves the cursor, so this puts it back after the last asterisk.
                    etPinbbr.setSelection(etPinbbr.getText().toString().length());
                }
            }
        };
        findViewById(); // hands the digit buttons the handler, which exists only from here


        buttonDeletebbr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On an empty entry delete does nothing. Otherwise the field is rebuilt from the
                // shortened entry: "127" becomes "12" and shows "**".
                if (userEnteredbbr.length() > 0) {
                    userEnteredbbr = userEnteredbbr.substring(0,
                            userEnteredbbr.length() - 1);
                    // keep the remaining digits masked
                    StringBuilder maskedbbr = new StringBuilder();
                    for (int i = 0; i < userEnteredbbr.length(); i++) {
                        maskedbbr.append("*");
                    }
                    etPinbbr.setText(maskedbbr.toString());
                }
            }
        });

        buttonDonebbr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Verify mode with the correct pin switches to change mode and clears the entry so
                // a new pin can be typed. Change mode saves and closes, and mode 0 closes on the
                // correct pin. With no stored pin, the first valid entry is saved directly.
                if (validateData(v.getContext())) {
                    if (pinbbr.length() > 0 && emailbbr.length() > 0) {
                        // After this switch the user types the new pin from empty. The email field
                        // is refilled with the stored email, so the change-mode email check passes
                        // unless the user edits it.
                        if (pinStatusbbr == VERIFY_PINbbr) {
                            pinStatusbbr = CHANGING_PINbbr;
                            etPinbbr.setText("");
                            etEmailbbr.setText(emailbbr);
                            userEnteredbbr = "";
                            setDatabbr();
                        } else if (pinStatusbbr == CHANGING_PINbbr) {
                            // Saves the new pin with the email field's text, which holds the
                            // stored email unless edited.
                            setPinToLocalbbr(userEnteredbbr, etEmailbbr.getText().toString());
                            Toast.makeText(v.getContext(), "Your new pin is set successfully", Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            setResult(RESULT_OK);
                            finish();
                        }
                    } else {
                        // First-time set: the entered pin and the email typed on this screen are
                        // saved. No result code is set before finishing.
                        setPinToLocalbbr(userEnteredbbr, etEmailbbr.getText().toString());
                        Toast.makeText(v.getContext(), "Your pin set successfully", Toast.LENGTH_LONG).show();
                        finish();
                    }
                }

            }
        });


        // setDatabbr shows this link only in mode 0 with a pin already stored.
        tvForgotbbr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(v.getContext(), "Under development", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void findViewById() {
        tvEmailbbr = findViewById(R.id.tvEmailbbr);
        etEmailbbr = findViewById(R.id.etEmailbbr);
        statusViewbbr = findViewById(R.id.tvConfirmPinbbr);
        etPinbbr = findViewById(R.id.etPinbbr);
        buttonDonebbr = findViewById(R.id.buttonDonebbr);
        buttonDeletebbr = findViewById(R.id.buttonDeleteBackbbr);
        titleViewbbr = findViewById(R.id.time);
        tvForgotbbr = findViewById(R.id.tvForgotbbr);

        button0bbr = findViewById(R.id.button0bbr);
        button0bbr.setOnClickListener(pinButtonHandlerbbr);

        button1bbr = findViewById(R.id.button1bbr);
        button1bbr.setOnClickListener(pinButtonHandlerbbr);

        button2bbr = findViewById(R.id.button2bbr);
        button2bbr.setOnClickListener(pinButtonHandlerbbr);

        button3bbr = findViewById(R.id.button3bbr);
        button3bbr.setOnClickListener(pinButtonHandlerbbr);

        button4bbr = findViewById(R.id.button4bbr);
        button4bbr.setOnClickListener(pinButtonHandlerbbr);

        button5bbr = findViewById(R.id.button5bbr);
        button5bbr.setOnClickListener(pinButtonHandlerbbr);

        button6bbr = findViewById(R.id.button6bbr);
        button6bbr.setOnClickListener(pinButtonHandlerbbr);

        button7bbr = findViewById(R.id.button7bbr);
        button7bbr.setOnClickListener(pinButtonHandlerbbr);

        button8bbr = findViewById(R.id.button8bbr);
        button8bbr.setOnClickListener(pinButtonHandlerbbr);

        button9bbr = findViewById(R.id.button9bbr);
        button9bbr.setOnClickListener(pinButtonHandlerbbr);
    }



    /**
     * Assigned in onCreateInit just before findViewById() hands it to the buttons.
     */
    private View.OnClickListener pinButtonHandlerbbr;

    /**
     * Picks the prompt and which of the email label, email field and forgot link show, from
     * whether a pin and email are stored and from the mode. The set-pin case leaves the email
     * views as the layout has them, since the email is entered there.
     */
    private void setDatabbr() {

        if (pinbbr.length() > 0 && emailbbr.length() > 0) {
            if (pinStatusbbr == VERIFY_PINbbr) {
                statusViewbbr.setText("Enter Pin");
                tvEmailbbr.setVisibility(View.GONE);
                etEmailbbr.setVisibility(View.GONE);
                tvForgotbbr.setVisibility(View.INVISIBLE);
            } else if (pinStatusbbr == CHANGING_PINbbr) {
                statusViewbbr.setText("Enter New Pin");
                tvEmailbbr.setVisibility(View.GONE);
                etEmailbbr.setVisibility(View.GONE);
                tvForgotbbr.setVisibility(View.INVISIBLE);
            } else {
                statusViewbbr.setText("Enter Pin");
                tvEmailbbr.setVisibility(View.GONE);
                etEmailbbr.setVisibility(View.GONE);
                tvForgotbbr.setVisibility(View.VISIBLE);
            }
        } else {
            statusViewbbr.setText("Set Pin");
            tvForgotbbr.setVisibility(View.INVISIBLE);
        }
    }

    private boolean validateData(Context context) {
        // Checks run in order and stop at the first failure, showing a toast. With a stored pin,
        // the entry must be non-empty, change mode also needs a valid email and four digits, and
        // any other mode must match the stored pin. Without one, the email is checked first, then the
        // pin.
        if (pinbbr.length() > 0 && emailbbr.length() > 0) {
            if (TextUtils.isEmpty(userEnteredbbr)) {
                Toast.makeText(context, "Please enter pin", Toast.LENGTH_LONG).show();
                return false;
            } else if (pinStatusbbr == CHANGING_PINbbr && TextUtils.isEmpty(etEmailbbr.getText().toString().trim())) {
                Toast.makeText(context, "Please enter email", Toast.LENGTH_LONG).show();
                return false;
            } else if (pinStatusbbr == CHANGING_PINbbr && !etEmailbbr.getText().toString().trim().matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")) {
                Toast.makeText(context, "Please enter valid email", Toast.LENGTH_LONG).show();
                return false;
            } else if (pinStatusbbr == CHANGING_PINbbr && TextUtils.isEmpty(userEnteredbbr)) {
                Toast.makeText(context, "Please enter pin", Toast.LENGTH_LONG).show();
                return false;
            } else if (pinStatusbbr == CHANGING_PINbbr && !userEnteredbbr.trim().matches("^[0-9]{4}$")) {
                Toast.makeText(context, "Please enter 4 digit pin", Toast.LENGTH_LONG).show();
                return false;
            } else if (pinStatusbbr != CHANGING_PINbbr && !userEnteredbbr.equals(pinbbr)) {
                Toast.makeText(context, "Please enter correct pin", Toast.LENGTH_LONG).show();
                return false;
            }

        } else {
            // Set-pin path: the email field is the only source of the email that gets saved.
            if (TextUtils.isEmpty(etEmailbbr.getText().toString().trim())) {
                Toast.makeText(context, "Please enter email", Toast.LENGTH_LONG).show();
                return false;
            } else if (!etEmailbbr.getText().toString().trim().matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")) {
                Toast.makeText(context, "Please enter valid email", Toast.LENGTH_LONG).show();
                return false;
            } else if (TextUtils.isEmpty(userEnteredbbr)) {
                Toast.makeText(context, "Please enter pin", Toast.LENGTH_LONG).show();
                return false;
            } else if (!userEnteredbbr.trim().matches("^[0-9]{4}$")) {
                Toast.makeText(context, "Please enter 4 digit pin", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return true;
    }

    /**
     * The parameters hide the fields of the same names, so pinbbr and emailbbr in memory keep
     * their startup values.
     */
    private void setPinToLocalbbr(String pinbbr, String emailbbr) {
        SharedPreferences.Editor editor = prefsbbr.edit();
        editor.putString(getString(R.string.email), emailbbr);
        editor.putString(getString(R.string.pin), pinbbr);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // which lets the callers finish right after.
        editor.apply();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_stm_pin_bbr;
    }

}
