package app.keys;

import coil.request.n;

/**
 * Builds a cache key string for the given data under the given request options.
 */
public interface Keyer {
    /**
     * Returns a key for the given data.
     */
    public abstract String key(Object data, n options);
}
