/*
 * Holds a failure's Throwable with a boxed Integer code that can be null, both public and final.
 */
package app.model3;

public final class ErrorResult {

    public final Throwable error;

    public final Integer code;

    public ErrorResult(Throwable error, Integer code) {
        this.error = error;
        this.code = code;
    }
}
