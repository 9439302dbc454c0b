/*
 * Shows the re-enter-email layout, binds its status, title and forgot views and opens the
 * "settings" preferences. Its only wired action is the forgot link, which shows an
 * under-development toast. The stored email and pin are not read or changed here.
 */
package com.renvevik.coremedia.function_bbr.pin_bbr;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.core.BaseActivity;
import com.renvevik.coremedia.R;

public class BbrReEnterEmailActivity extends BaseActivity {

    String userEnteredbbr;
    TextView titleViewbbr;
    TextView statusViewbbr;
    private SharedPreferences prefsbbr;
    private TextView tvForgotbbr;



    @Override
    protected void onCreateInit(Bundle savedInstanceState) {
        super.onCreateInit(savedInstanceState);

        // The same "settings" file where the pin screen keeps the email and pin.
        prefsbbr = getSharedPreferences("settings", Context.MODE_PRIVATE);
        userEnteredbbr = "";


        // tvForgotbbr must already be bound through findViewById() before this line runs, or
        // setting the listener fails.
        tvForgotbbr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(v.getContext(), "Under development", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void findViewById() {
        // Uses the same view ids as the pin screen's status, title and forgot views, each looked
        // up in this screen's own layout.
        statusViewbbr = findViewById(R.id.tvConfirmPinbbr);
        titleViewbbr = findViewById(R.id.time);
        tvForgotbbr = findViewById(R.id.tvForgotbbr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reenter_email_stm_bbr;
    }
}
