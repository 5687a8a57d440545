/*
 * Immutable box holding one int, set once by its constructor.
 */
package app.counter;

public final class IntWrapper {
    public final int value;

    public IntWrapper(final int input){
        this.value = input;
    }
}
