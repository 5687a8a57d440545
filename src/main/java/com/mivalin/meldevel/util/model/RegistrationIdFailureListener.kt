package com.mivalin.meldevel.util.model

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import io.reactivex.ObservableEmitter

/**
 * Cancellation and failure both end the emitter with an Error, so subscribers see one error path.
 */
class RegistrationIdFailureListener(
    private val emitter: ObservableEmitter<*>,
) : OnCanceledListener, OnFailureListener {
    override fun onCanceled() {
        emitter.onError(Error("Fetch RegistrationId Canceled"))
    }

    /**
     * The exception is not passed on; only the fixed message reaches the emitter.
     */
    override fun onFailure(e: Exception) {
        emitter.onError(Error("Fetch RegistrationId Failure"))
    }
}
