package analytics;

public interface ObjectAttribute extends Attribute {
    /**
     * Returns the value as a plain object; it may be null.
     */
    Object getObject();
}
