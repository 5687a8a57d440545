package com.mivalin.meldevel.util;

/**
 * Receives the outcome of an auth request: an ID string on success, or a LoginResult on failure.
 */
public interface LoadCallback {
    public void onSuccess(String authId);
    public void onError(LoginResult loginReturnInfo);
}
