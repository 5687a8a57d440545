/*
 * Forwards a result to an RxJava emitter: mode 0 casts the value to Boolean, emits it and
 * completes, and any other mode casts it to Throwable and errors.
 */
package com.mivalin.meldevel.util.extension

import io.reactivex.ObservableEmitter

class ObserverCallback(
    private val observer: ObservableEmitter<Boolean>,
    private val mode: Int
) : (Any?) -> Unit {

  override fun invoke(value: Any?) {
    if (mode == 0) {
      // 判定結果を渡して完了する
      val isPremiumArticle = value as Boolean
      observer.onNext(isPremiumArticle)
      observer.onComplete()
    } else if (mode == 1) {
      observer.onError(value as Throwable)
    } else {
      observer.onError(value as Throwable)
    }
  }
}
