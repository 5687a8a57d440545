package com.mivalin.meldevel.util;

import app.tracking.AuthResult;

/**
 * Receives the outcome of an auth request: an ID string on success, or the SDK's AuthResult on failure.
 */
public interface LoadCallback {
    public void onSuccess(String authId);
    public void onError(AuthResult loginReturnInfo);
}
