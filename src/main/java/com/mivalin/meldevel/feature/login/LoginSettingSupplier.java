/*
 * Lazy supplier bound to LoginSettingActivity; kind chooses what invoke returns. Kind 0 reads the
 * "referrer" Bundle extra from the intent that launched the activity. Any other kind builds a
 * Google Sign-In client and returns its sign-in Intent for the caller to launch.
 */
package com.mivalin.meldevel.feature.login;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.internal.Preconditions;

import kotlin.jvm.functions.Function0;

public final class LoginSettingSupplier implements Function0 {
    public final int kind;
    public final LoginSettingActivity activity;

    public LoginSettingSupplier(LoginSettingActivity loginSettingActivity, int kind) {
        this.kind = kind;
        this.activity = loginSettingActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        LoginSettingActivity loginSettingActivity = this.activity;
        switch (i) {
            case 0:
                // Returns null when the intent holds no Bundle under that key.
                return loginSettingActivity.getIntent().getBundleExtra("referrer");
            default:
                // Default sign-in options with an ID token requested for the server client id.
                GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
                builder.requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com");
                // checkNotNull returns the options unchanged or throws NullPointerException if
                // they are null.
                GoogleSignInOptions options = Preconditions.checkNotNull(builder.build());
                // A new client is built on every invoke; the returned Intent does nothing until
                // the caller starts it.
                return GoogleSignIn.getClient(loginSettingActivity, options).getSignInIntent();
        }
    }
}
