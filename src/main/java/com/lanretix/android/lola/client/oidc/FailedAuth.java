/*
 * Immutable pair of an ErrorInfo origin and a name; ActionRunnable kind 0 retries with only the
 * origin.
 */
package com.lanretix.android.lola.client.oidc;

import app.errors.ErrorInfo;

public final class FailedAuth {

    public final ErrorInfo origin;

    public final String name;

    public FailedAuth(ErrorInfo origin, String name){
        this.origin = origin;
        this.name = name;
    }
}
