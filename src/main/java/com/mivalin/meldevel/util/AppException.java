/*
 * A checked app exception with constructors for a message, a cause, or both.
 */
package com.mivalin.meldevel.util;

public final class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
