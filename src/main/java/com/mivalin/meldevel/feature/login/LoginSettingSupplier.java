package com.mivalin.meldevel.feature.login;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 returns the referrer bundle extra. Any other kind builds a Google sign-in client for this
 * activity.
 */
public final class LoginSettingSupplier implements Function0 {
    public final int kind;
    public final LoginSettingActivity activity;

    public LoginSettingSupplier(LoginSettingActivity loginSettingActivity, int kind) {
        this.kind = kind;
        this.activity = loginSettingActivity;
    }

    @Override
    public final Object invoke() {
        int stableFlags;
        int i = this.kind;
        LoginSettingActivity loginSettingActivity = this.activity;
        switch (i) {
            case 0:
                stableFlags = LoginSettingActivity.stableFlags;
                // Null when the intent carries no "referrer" bundle.
                return loginSettingActivity.getIntent().getBundleExtra("referrer");
            default:
                stableFlags = LoginSettingActivity.stableFlags;
                // Default sign-in options with an ID token requested for the server client id.
                GoogleSignInOptions defaultOptions = GoogleSignInOptions.k;
                GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(defaultOptions);
                builder.d = true;
                Preconditions.checkNotEmpty("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com");
                String serverClientId = builder.e;
                // Passes when the builder has no server client id yet or already has this same
                // one. A different one throws.
                Preconditions.checkArgument(serverClientId == null
                        || serverClientId.equals("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"),
                        "two different server client ids provided");
                builder.e = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
                GoogleSignInOptions options = Preconditions.checkNotNull(builder.a());
                Api api = Auth.a;
                ApiExceptionMapper mapper = new ApiExceptionMapper();
                // A new client is built on every invoke, and nothing is cached.
                return new GoogleSignInClient(loginSettingActivity, api, options, mapper).b();
        }
    }
}
