/*
 * Lets a subscriber cancel, or request a given count of further items.
 */
package reactivestreams;

public interface Subscription {
    void cancel();

    void request(long count);
}
