// Stand-in for com.trello.rxlifecycle3.android.RxLifecycleAndroid (RxLifecycle, not served): binds a stream to the
// activity stage it starts in, ending it at the event that closes that stage.
package com.trello.rxlifecycle3.android;

import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.Observable;

public final class RxLifecycleAndroid {
  private RxLifecycleAndroid() {}

  public static <T> LifecycleTransformer<T> bindActivity(Observable<ActivityEvent> lifecycle) {
    Observable<ActivityEvent> shared = lifecycle.share();
    // The first event seen decides the closing one; later events are compared with it.
    Observable<Boolean> end = Observable.combineLatest(
        shared.take(1).map(RxLifecycleAndroid::closing),
        shared.skip(1),
        (closing, current) -> current == closing)
        .filter(ended -> ended);
    return new LifecycleTransformer<>(end);
  }

  static ActivityEvent closing(ActivityEvent event) {
    switch (event) {
      case CREATE:
        return ActivityEvent.DESTROY;
      case START:
        return ActivityEvent.STOP;
      case RESUME:
        return ActivityEvent.PAUSE;
      case PAUSE:
        return ActivityEvent.STOP;
      case STOP:
        return ActivityEvent.DESTROY;
      default:
        throw new IllegalStateException("Cannot bind to Activity lifecycle when outside of it.");
    }
  }
}
