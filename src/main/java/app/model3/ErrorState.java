/*
 * UiState for a failure, holding the Throwable passed at construction.
 */
package app.model3;

public final class ErrorState extends UiState {
    public final Throwable cause;

    public ErrorState(Throwable th) {
        this.cause = th;
    }
}
