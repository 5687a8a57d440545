/*
 * A failure result that wraps a Throwable, with equality, hashing and text all based on that
 * Throwable.
 */
package com.mivalin.meldevel.util;

public final class ErrorResult extends Result {
    public final Throwable error;

    public ErrorResult(Throwable error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorResult) {
                ErrorResult e = (ErrorResult)other;
                // Uses the error's own equals and expects a non-null error; hashCode relies on the
                // same condition.
                if (this.error.equals(e.error)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "Error(error=" + this.error + ")";
    }
}
