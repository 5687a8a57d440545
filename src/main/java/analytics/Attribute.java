package analytics;

/**
 * Base of every analytics attribute: a fixed key and an optional flag.
 */
public interface Attribute {
    String getKey();

    boolean isOptional();
}
