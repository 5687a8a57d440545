package analytics;

public interface ValueAttribute extends Attribute {
    /**
     * Returns the value as a plain object; it may be null.
     */
    Object getValue();
}
