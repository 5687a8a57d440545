/*
 * A ContentTarget carrying a single text string, fixed at construction.
 */
package app.model3;

public final class TextTarget extends ContentTarget {
    public final String text;

    public TextTarget(String text) {
        this.text = text;
    }
}
