/*
 * Enumerates two states, INIT and WAIT_CANCEL, with no fields or methods.
 */
package com.lanretix.android.lola.client.oidc;

public enum AuthState {

    INIT,
    WAIT_CANCEL
}
