// Stand-in for the Facebook SDK's com.facebook.FacebookException (facebook-core, not served).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
