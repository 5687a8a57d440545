/*
 * Subscriber callbacks for its subscription, each item, an error, or completion.
 */
package reactivestreams;

public interface Subscriber {
    void onSubscribe(Subscription subscription);

    void onComplete();

    void onError(Throwable throwable);

    void onNext(Object item);
}
