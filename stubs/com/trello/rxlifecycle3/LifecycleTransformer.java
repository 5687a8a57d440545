// Stand-in for com.trello.rxlifecycle3.LifecycleTransformer (RxLifecycle, not served): ends the upstream when the
// given lifecycle observable emits.
package com.trello.rxlifecycle3;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public final class LifecycleTransformer<T> implements ObservableTransformer<T, T> {
  final Observable<?> observable;

  public LifecycleTransformer(Observable<?> observable) {
    this.observable = observable;
  }

  @Override
  public ObservableSource<T> apply(Observable<T> upstream) {
    return upstream.takeUntil(observable);
  }
}
