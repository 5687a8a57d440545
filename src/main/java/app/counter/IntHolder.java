/*
 * Mutable box holding one int in a public, writable field.
 */
package app.counter;

public final class IntHolder {
    public int value;
}
