package analytics;

public interface IntegerAttribute extends Attribute {
    /**
     * Returns the value as a nullable Integer.
     */
    Integer getInteger();
}
