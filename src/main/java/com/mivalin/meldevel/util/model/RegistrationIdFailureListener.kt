/*
 * Wraps FirebaseMessaging's token task in an RxJava Observable. On success the Observable emits
 * the token and then completes. On failure or cancellation, one shared listener ends the stream
 * with an Error. All callbacks use Runnable::run, so they run directly on whichever thread
 * completes the task.
 */
package com.mivalin.meldevel.util.model

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * One instance serves as both the cancel and the failure listener for a single emitter.
 */
class RegistrationIdFailureListener(
    private val emitter: ObservableEmitter<*>,
) : OnCanceledListener, OnFailureListener {
    override fun onCanceled() {
        emitter.onError(Error("Fetch RegistrationId Canceled"))
    }

    override fun onFailure(e: Exception) {
        emitter.onError(Error("Fetch RegistrationId Failure"))
    }
}

/**
 * The push token (FirebaseMessaging's registration id), once; a failed or cancelled fetch ends with
 * RegistrationIdFailureListener's error.
 */
fun fetchRegistrationId(): Observable<String> =
    Observable.create { emitter ->
        val listener = RegistrationIdFailureListener(emitter)
        // Observable.create runs this block once per subscriber, so each subscription starts its
        // own token request.
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener(Runnable::run) { emitter.onNext(it); emitter.onComplete() }
            .addOnFailureListener(Runnable::run, listener)
            .addOnCanceledListener(Runnable::run, listener)
    }
