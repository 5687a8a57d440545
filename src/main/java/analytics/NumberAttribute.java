package analytics;

public interface NumberAttribute extends Attribute {
    /**
     * Returns the value as a number; it may be null or a String.
     */
    Object getNumber();
}
