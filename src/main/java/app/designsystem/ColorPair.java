/*
 * Base for the color pair tokens: two public final longs, set once by the constructor and never
 * changed afterwards.
 */
package app.designsystem;

public abstract class ColorPair {

    public final long first;
    public final long second;

    public ColorPair(
            long first,
            long second
    ) {
        this.first = first;
        this.second = second;
    }

}
