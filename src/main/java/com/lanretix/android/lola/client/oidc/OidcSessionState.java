/*
 * Mutable, unsynchronized holder for one sign-in's state, nonce, code and ID token strings, plus
 * the AuthConfig listener and Activity; every field is public and starts null.
 */
package com.lanretix.android.lola.client.oidc;

import android.app.Activity;

public final class OidcSessionState {

    public String state;
    public String nonce;
    public String code;
    public String idToken;

    public AuthConfig listener;
    public Activity activity;
}
