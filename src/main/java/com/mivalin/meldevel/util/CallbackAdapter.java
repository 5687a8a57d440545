/*
 * Links login and logout callbacks to an AuIdManager and a LoadCallback. On error it records the
 * AuthResult with the owner twice, then passes a converted model to the callback. A bare success
 * starts a token refresh with a new kind 0 adapter, and that adapter later reports the token or
 * the error the same way.
 */
package com.mivalin.meldevel.util;

import app.login.LoginCallback;
import app.login.LogoutCallback;
import app.tracking.AuthResult;
import app.util2.AppUtils;

public final class CallbackAdapter implements LoginCallback, LogoutCallback {
    public final LoadCallback callback;
    public final AuIdManager owner;
    public final int kind;

    public CallbackAdapter(AuIdManager owner, LoadCallback callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onError(AuthResult authResult) {
        switch (kind) {
            default:
                AuIdManager.handleLoginResult(this.owner, authResult);
                AuIdManager.handleAuthError(this.owner, authResult);
                this.callback.onError(AppUtils.toUtilModel(authResult));
                break;
            case 0:
                AuIdManager owner = this.owner;
                AuIdManager.handleLoginResult(owner, authResult);
                AuIdManager.handleAuthError(owner, authResult);
                this.callback.onError(AppUtils.toUtilModel(authResult));
                break;
        }
    }

    @Override
    public void onSuccess() {
        // Chains a second request: the refresh result comes back through a new adapter that shares
        // the same owner and callback.
        this.owner.auIdLogin.refreshToken(new CallbackAdapter(this.owner, this.callback, 0));
    }

    @Override
    public void onSuccess(String authId) {
        // A null ID is ignored, so neither the owner nor the callback hears about the call.
        // Otherwise the owner is updated before the callback runs.
        if (authId == null) return;
        AuIdManager.onAuIdTokenReceived(this.owner, authId);
        this.callback.onSuccess(authId);
    }
}
