/*
 * Value supplier for the verify activity, chosen by a code fixed at construction: 0 gives the
 * token string from the launching intent, and any other value builds a progress dialog.
 */
package com.mivalin.meldevel.feature.login.transfer;

import android.app.ProgressDialog;

import com.mivalin.meldevel.R;

public final class UserTransferVerifyProvider implements kotlin.jvm.functions.Function0 {

    public final UserTransferVerifyActivity activity;
    public final int clickType;

    public UserTransferVerifyProvider(UserTransferVerifyActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.clickType) {
            case 0:
                String token = this.activity.getIntent().getStringExtra("token");
                // A missing extra becomes an empty string, so this case never returns null.
                return token == null ? "" : token;
            default:
                ProgressDialog d = null;
                d = new ProgressDialog(this.activity);
                // Style 0 is the spinner style; the dialog cannot be cancelled with the back key,
                // and each call builds a new one.
                d.setProgressStyle(0);
                d.setCancelable(false);
                d.setMessage(this.activity.getString(R.string.sending));
                return d;
        }
    }
}
