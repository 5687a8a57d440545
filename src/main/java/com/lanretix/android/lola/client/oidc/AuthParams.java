/*
 * Immutable holder pairing an ErrorInfo origin with a name string and a value string, all set only
 * by the constructor.
 */
package com.lanretix.android.lola.client.oidc;

import app.errors.ErrorInfo;

public final class AuthParams {

    public final ErrorInfo origin;

    public final String name;

    public final String value;

    public AuthParams(ErrorInfo origin, String name, String value) {
        this.origin = origin;
        this.name = name;
        this.value = value;
    }
}
