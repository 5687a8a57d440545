/*
 * ContentTarget subtype with a mutable enabled flag, defaulting to false.
 */
package app.model3;

public final class ToggleEvent extends ContentTarget {
    public boolean enabled;
}
