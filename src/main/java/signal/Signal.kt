package signal

import io.reactivex.Notification

/** A materialized RxJava signal (next value, error or completion). */
typealias Signal = Notification<Any?>
