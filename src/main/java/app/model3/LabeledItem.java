/*
 * Base type for items that each return a label string.
 */
package app.model3;

public abstract class LabeledItem {
    public abstract String label();
}
