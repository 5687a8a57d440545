package rx

import io.reactivex.observers.DisposableObserver

/** The observer base that the app's merged observers extend: RxJava's disposable observer. */
typealias BaseObserver = DisposableObserver<Any?>
