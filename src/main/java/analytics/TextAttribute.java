package analytics;

public interface TextAttribute extends Attribute {
    /**
     * Returns the value meant for text use; it may be null.
     */
    Object getText();
}
